package com.clj.fastble.loadcert;

import android.util.Base64;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Enumeration;

/**
 * Signs data with the private key of a PKCS12 certificate file.
 */
public class SvsSign {
    private PrivateKey privateKey;

    public void initSignCertAndKey(String certPath, String certPwd) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(certPath)) {
            ks.load(in, certPwd.toCharArray());
        }
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) {
                privateKey = (PrivateKey) ks.getKey(alias, certPwd.toCharArray());
                return;
            }
        }
        throw new IllegalStateException("no private key in " + certPath);
    }

    public String pkcs7SignData(byte[] data) throws Exception {
        if (privateKey == null) {
            throw new IllegalStateException("certificate not loaded");
        }
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(privateKey);
        signature.update(data);
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
