/*
 * Checks a hostname against the leaf certificate of the session, returning true only when
 * HostnameChecker.check completes without throwing.
 */
package app.net.ssl;

import androidx.camera.core.q_2;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, when the
            // peer was not verified, so that case also ends in false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            cert.getSubjectDN().getName();
            HostnameChecker.check(hostname, cert);
            return true;
        } catch (SSLException e) {
            String exceptionInfo = "SSLException : ";
            q_2.h("", exceptionInfo + e.getMessage());
        }
        return false;
    }
}
