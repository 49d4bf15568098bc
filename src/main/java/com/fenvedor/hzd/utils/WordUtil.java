package com.fenvedor.hzd.utils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * 把 .docx 的段落转成 html 文件(同目录, 同名 .html), 供 WebView 显示
 */
public class WordUtil {
    private static final Pattern PARAGRAPH = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>");
    //解析后的页面的路径
    public String htmlPath;

    public WordUtil(String docPath) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        try (ZipFile zip = new ZipFile(docPath);
             InputStream in = zip.getInputStream(zip.getEntry("word/document.xml"));
             OutputStream out = new FileOutputStream(htmlPath = docPath.substring(0, docPath.lastIndexOf('.')) + ".html")) {
            Matcher p = PARAGRAPH.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (p.find()) {
                html.append("<p>");
                Matcher t = TEXT.matcher(p.group());
                while (t.find()) {
                    html.append(t.group(1));
                }
                html.append("</p>");
            }
            out.write(html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            htmlPath = null;
        }
    }
}
