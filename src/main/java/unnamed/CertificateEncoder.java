/*
 * Declares a contract for writing a certificate to an output stream and reporting a name.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CertificateException;

public interface CertificateEncoder<T> {
    abstract void encode(OutputStream outputStream) throws CertificateException, IOException;

    public abstract String getName();
}
