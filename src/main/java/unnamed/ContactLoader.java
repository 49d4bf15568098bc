/*
 * Reads every phone row from the contacts provider and returns name and number pairs. There is one
 * entry per phone row, so a contact with two numbers yields two entries.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 导入通讯录(仅加载名字与电话)
 */
public class ContactLoader {

    public Uri contactUri;
    public Context context;

    public ContactLoader(Context context) {
        this.contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        this.context = context;
    }

    public List<ContactEntry> getPhone() {
        List<ContactEntry> collect = new ArrayList<ContactEntry>();
        String[] projection =
                {
                        ContactsContract.CommonDataKinds.Phone.NUMBER,//手机号
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME//联系人姓名
                };
        Cursor contactCursor = context.getContentResolver().query(contactUri, projection, null, null, null);
        try {
            while (contactCursor.moveToNext()) {
                // "data1" and "display_name" are the column names behind Phone.NUMBER and
                // Phone.DISPLAY_NAME.
                String phone = contactCursor.getString(contactCursor.getColumnIndex("data1"));
                String name = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                collect.add(new ContactEntry(name,phone));
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            contactCursor.close();
        }
        return collect;
    }

}
