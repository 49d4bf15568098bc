/*
 * Pulls a push token out of a '~'-separated message. If one is found, it saves the token through
 * PushAssembler with the callback and then syncs it; otherwise it only logs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.e;

public final class TokenParseTask
    implements Runnable
{

    public final String message;
    public final Context context;
    public final e callback;

    public TokenParseTask(String s, Context context1, e e1)
    {
        message = s;
        context = context1;
        callback = e1;
    }

    @Override
    public final void run()
    {
        // A null or empty message ends the task without logging anything.
        if(TextUtils.isEmpty(message))
            return;
        // Entries are separated by '~'; the token entry starts with "token:"
        String entries[] = message.split("~");
        int i = entries.length;
        int j = 0;
        String token;
        while(true)
        {
            if(j >= i)
            {
                token = "";
                break;
            }
            String entry = entries[j];
            if(!TextUtils.isEmpty(entry) && entry.startsWith("token:"))
            {
                // Takes the text after the first colon, so "token:ab:c" gives "ab:c". Only the
                // first matching entry is used.
                token = entry.substring(entry.indexOf(":") + 1);
                break;
            }
            j++;
        }
        // An entry of just "token:" gives an empty token, which is logged as incorrect.
        if(!TextUtils.isEmpty(token))
        {
            Logger2.log("ASSEMBLE_PUSH : receive correct token");
            PushAssembler.saveToken(context, callback, token);
            PushAssembler.syncToken(context);
            return;
        }
        Logger2.log("ASSEMBLE_PUSH : receive incorrect token");
        return;
    }
}
