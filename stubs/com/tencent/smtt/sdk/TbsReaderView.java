// Stand-in for the Tencent TBS document reader (a rendering engine; the served SDK refuses TbsReaderView here): shows the
// paragraphs of a .docx as plain text; only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class TbsReaderView extends FrameLayout {
    private static final Pattern PARAGRAPH = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>");
    private final ReaderCallback callback;
    private final TextView textView;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        ScrollView scroll = new ScrollView(context);
        textView = new TextView(context);
        scroll.addView(textView);
        addView(scroll);
    }

    /** Only Word documents (.docx) can be shown. */
    public boolean preOpen(String fileType, boolean download) {
        return "docx".equals(fileType);
    }

    public void openFile(Bundle bundle) {
        StringBuilder text = new StringBuilder();
        try (ZipFile zip = new ZipFile(bundle.getString("filePath"))) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            try (InputStream in = zip.getInputStream(entry)) {
                String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Matcher p = PARAGRAPH.matcher(xml);
                while (p.find()) {
                    Matcher t = TEXT.matcher(p.group());
                    while (t.find()) {
                        text.append(t.group(1));
                    }
                    text.append('\n');
                }
            }
        } catch (Exception e) {
            text.append(e.getMessage());
        }
        textView.setText(text.toString().trim());
    }

    public void onStop() {
    }
}
