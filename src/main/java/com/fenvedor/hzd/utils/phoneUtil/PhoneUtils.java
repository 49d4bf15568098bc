package com.fenvedor.hzd.utils.phoneUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import unnamed.ContactUtils;

/**
 * 手机信息与联系人
 */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static String getDeviceBrand() {
        return ContactUtils.getDeviceBrand();
    }

    public static String getSystemModel() {
        return ContactUtils.getSystemModel();
    }

    /**
     * 号码在通讯录里的名字; 没有该联系人或无权读取时返回号码本身
     */
    public static String getContectName(Context context, String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return number;
        }
        return number;
    }
}
