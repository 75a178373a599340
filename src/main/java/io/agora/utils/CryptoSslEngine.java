/*
 * Drives a TLS handshake and then record encryption over an SSLEngine on behalf of native code,
 * which is identified by a handle. SetUserCAs, SetVerifyHost and AddCipherSuite take effect only
 * if called before Initialize, which builds the trust manager, SSL context and engine.
 * BeginHandshake then pumps the engine through OnTransportData. OnTransportData loops on the
 * handshake status, sends wrapped records out through nativeTransportWrite, and reports the first
 * success or any failure through nativeNotifyHandshakeStatus. Once the handshake is done,
 * OnTransportData decrypts incoming records and EncryptData encrypts outgoing ones.
 */
package io.agora.utils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;

class CryptoSslEngine {
    private SSLContext context_;
    private SSLEngine engine_;
    private boolean is_client_;
    private String verify_host_;
    private Map<String, String> user_cas_;

    /**
     * Handle passed back to every native callback; it stays 0 unless Initialize gets past building
     * the SSL context.
     */
    private long nativeHandle_ = 0;
    /**
     * Set by a failed handshake step, after which OnTransportData returns -1 at once;
     * BeginHandshake clears it before starting again.
     */
    private boolean broken_ = false;
    private boolean handshake_done_ = false;
    private List<String> ciphers_ = new ArrayList<String>();
    /**
     * Zero-capacity buffer used as the source or destination for handshake-only wrap and unwrap
     * calls, which carry no application data.
     */
    private ByteBuffer EMPTY = ByteBuffer.allocate(0);

    /**
     * Failure always marks the engine broken and notifies native code, but success notifies only
     * on the first change to done, so repeated successes from the FINISHED or NOT_HANDSHAKING
     * branch stay silent.
     */
    private void ChangeHandshakeStatus(boolean succ) {
        if(!succ) {
            broken_ = true;
            nativeNotifyHandshakeStatus(nativeHandle_, false);
        } else {
            boolean first_handshake = !handshake_done_;
            broken_ = false;
            handshake_done_ = true;
            if(first_handshake) {
                nativeNotifyHandshakeStatus(nativeHandle_, true);
            }
        }
    }

    private CryptoSslEngine(boolean is_client) {
        is_client_ = is_client;
    }

    public static CryptoSslEngine Create(boolean is_client) {
        return new CryptoSslEngine(is_client);
    }

    private static native void nativeNotifyHandshakeStatus(long nativeHandle, boolean succ);

    private static native long nativeTransportWrite(
            long nativeHandle,
            ByteBuffer data,
            long size);

    public void AddCipherSuite(String cipher) {
        ciphers_.add(cipher);
    }

    /**
     * Returns 1 if the handshake is already finished or was started, and 0 if starting it threw;
     * engine_ exists only after Initialize has returned true.
     */
    public long BeginHandshake() {
        if(engine_.getHandshakeStatus().equals(HandshakeStatus.FINISHED)) {
            return 1;
        }

        try {
            broken_ = false;
            engine_.beginHandshake();
            // Runs the state loop with empty input so a client sends its first handshake record at
            // once, while a server stops in NEED_UNWRAP until peer bytes arrive.
            OnTransportData(EMPTY, EMPTY);
            return 1;
        } catch (Exception e) {
            ChangeHandshakeStatus(false);
            return 0;
        }
    }

    // encrypt plain data and make sure sending data.
    public long EncryptData(ByteBuffer data_out, ByteBuffer packets_in) {
        // Returns -1 before the handshake is done or if wrap throws; otherwise it returns the
        // plaintext count read from data_out.
        if(!handshake_done_) {
            return -1;
        }

        try {
            engine_.wrap(data_out, packets_in);
        } catch (Exception e) {
            return -1;
        }

        // The absolute position is taken as the consumed count, so data_out is expected to start
        // at position 0.
        long consume_size = data_out.position();
        if (consume_size != 0) {
            // Flipping sets the limit to what wrap wrote, so send_size is the record length when
            // packets_in started empty.
            long send_size = packets_in.flip().limit();
            nativeTransportWrite(nativeHandle_, packets_in, send_size);
        }
        return consume_size;
    }

    /**
     * Returns false if trust manager setup, SSL context creation or parameter setting fails; the
     * handle is stored only once the context is ready.
     */
    public boolean Initialize(long handle) {
        try {
            context_ = SSLContext.getInstance("TLS");
            CryptoTrustManager trustManager = new CryptoTrustManager();
            trustManager.SetHostName(verify_host_);
            trustManager.SetUserCAs(user_cas_);

            if(!trustManager.Initialize()) {
                return false;
            }

            context_.init(null, new TrustManager[]{trustManager}, null);
        } catch (Exception ex) {
            return false;
        }

        nativeHandle_ = handle;
        engine_ = context_.createSSLEngine();
        SSLParameters params = new SSLParameters();
        List<String> ssl_ciphers = new ArrayList<String>();
        // A caller-supplied suite list replaces the engine's supported list, and TLS_FALLBACK_SCSV
        // is dropped from either, since it is a signaling value rather than a real suite.
        if(!ciphers_.isEmpty()) {
            for (String cipher : ciphers_) {
                if(cipher.contains("TLS_FALLBACK_SCSV")) continue;

                ssl_ciphers.add(cipher);
            }
        } else {
            for(String cipher : engine_.getSupportedCipherSuites()) {
                if(cipher.contains("TLS_FALLBACK_SCSV")) {
                    continue;
                }
                ssl_ciphers.add(cipher);
            }
        }

        String[] choose_ciphers = new String[ssl_ciphers.size()];
        ssl_ciphers.toArray(choose_ciphers);
        params.setCipherSuites(choose_ciphers);
        // In server mode the peer must present a client certificate.
        if (!is_client_) {
            params.setNeedClientAuth(true);
        }

        List<String> ssl_protocols = new ArrayList<String>();
        for (String protocol : engine_.getSupportedProtocols()) {
            // Drops every protocol whose name starts with "SSL", leaving only the TLS versions.
            if (protocol.startsWith("SSL")) continue;
            ssl_protocols.add(protocol);
        }
        params.setProtocols(ssl_protocols.toArray(new String[ssl_protocols.size()]));
        try {
            // An added cipher name the engine does not support makes setSSLParameters throw, which
            // turns into a false result.
            engine_.setSSLParameters(params);
        } catch (IllegalArgumentException ex) {
            return false;
        }
        engine_.setUseClientMode(is_client_);
        return true;
    }

    /**
     * Returns -1 on failure or when broken; 0 while handshaking, when no peer bytes are pending,
     * or when data_out has no room; otherwise the position of data_out after decryption.
     */
    public long OnTransportData(ByteBuffer data_in, ByteBuffer data_out) {
        if(broken_) {
            return -1;
        }

        // treat missing input as an empty buffer.
        if(data_in == null) {
            data_in = EMPTY;
        }

        try {
            for (;;) {
                // Each pass performs one handshake step for the current status; the loop ends only
                // through a return or an exception.
                HandshakeStatus status = engine_.getHandshakeStatus();
                switch (status) {
                    case NEED_UNWRAP:
                        // Without peer bytes nothing can be unwrapped, so it returns 0 and waits
                        // for the next call.
                        if (!data_in.hasRemaining())
                            return 0;

                        SSLEngineResult unwrap_result = engine_.unwrap(data_in, EMPTY);
                        if (unwrap_result.getStatus().equals(Status.CLOSED)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }

                        // A partial record ends the handshake as a failure instead of waiting for
                        // more bytes.
                        if (unwrap_result.getStatus().equals(Status.BUFFER_UNDERFLOW)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }

                        if (unwrap_result.getHandshakeStatus().equals(HandshakeStatus.FINISHED)) {
                            ChangeHandshakeStatus(true);
                            return 0;
                        }
                        break;

                    case NEED_WRAP:
                        // A fresh buffer sized to the session's largest packet should hold any
                        // single record, so an overflow is treated as fatal.
                        ByteBuffer packet = ByteBuffer.allocateDirect(engine_.getSession().getPacketBufferSize());
                        SSLEngineResult wrap_ret = engine_.wrap(EMPTY, packet);
                        if (wrap_ret.getStatus().equals(Status.CLOSED)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }
                        if (wrap_ret.getStatus().equals(Status.BUFFER_OVERFLOW)) {
                            ChangeHandshakeStatus(false);
                            return -1;
                        }

                        // Only non-empty records are handed to native code; wrap may produce
                        // nothing while it waits for state changes.
                        int wrap_buffer_size = packet.flip().limit();
                        if (wrap_buffer_size != 0) {
                            nativeTransportWrite(nativeHandle_, packet, wrap_buffer_size);
                        }
                        if (wrap_ret.getHandshakeStatus().equals(HandshakeStatus.FINISHED)) {
                            ChangeHandshakeStatus(true);
                            return 0;
                        }
                        break;

                    case NEED_TASK:
                        // Runs the engine's delegated task synchronously on the calling thread
                        // before the loop re-reads the status.
                        Runnable dtask = engine_.getDelegatedTask();
                        dtask.run();
                        break;

                    case FINISHED:
                    case NOT_HANDSHAKING:
                        // After the handshake this branch decrypts application data; before it,
                        // the engine has not started, so the handshake is begun and the loop
                        // continues.
                        if(handshake_done_) {
                            ChangeHandshakeStatus(true);

                            // Room in data_out is sampled before unwrap moves its position, so a
                            // call with no room returns 0.
                            boolean has_out = data_out != null && data_out.hasRemaining();
                            engine_.unwrap(data_in, data_out);
                            if(!has_out) return 0;
                            return data_out.position();
                        } else {
                            engine_.beginHandshake();
                        }
                }
            }
        }catch (Exception e) {
            // Once the handshake is done, an exception returns -1 without marking the engine
            // broken, so later records can still be processed.
            if(!handshake_done_) {
                ChangeHandshakeStatus(false);
            }
            return -1;
        }
    }

    /// user api.
    public void SetUserCAs(Map<String, String> user_ca) {
        // Read only by Initialize, so changing it afterwards does not affect an engine that
        // already exists.
        user_cas_ = user_ca;
    }
    public void SetVerifyHost(String verify_host) {
        verify_host_ = verify_host;
    }
}
