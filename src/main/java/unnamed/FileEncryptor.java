/*
 * Contract for writing an encrypted or decrypted copy of inFile to outFile using a secret string.
 */
package unnamed;

import java.io.File;

/**
 * Interface to encrypt/decrypt file.
 */
public interface FileEncryptor {

  void encrypt(String secret, File inFile, File outFile);

  void decrypt(String secret, File inFile, File outFile);
}
