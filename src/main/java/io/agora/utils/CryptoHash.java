/*
 * Computes a message digest or an HMAC over data fed in pieces. The constructor picks one engine,
 * Update feeds buffers, Final writes the result and Reset discards pending input.
 */
package io.agora.utils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class CryptoHash {
    private MessageDigest common_alg_ = null;
    private Mac hmac_alg_ = null;

    /**
     * A rejected algorithm or key is swallowed, and when no engine was created the other methods
     * do nothing.
     */
    public CryptoHash(String algorithm_name, boolean is_hmac, byte[] hmac_key) {
        try {
            if (is_hmac) {
                hmac_alg_ = Mac.getInstance(algorithm_name);
                if (hmac_alg_ == null) return;
                SecretKeySpec key_spec = new SecretKeySpec(hmac_key, algorithm_name);
                hmac_alg_.init(key_spec);
            } else {
                common_alg_ = MessageDigest.getInstance(algorithm_name);
            }
        } catch(Exception e) { }
    }

    /**
     * doFinal and digest also reset the engine, so a new message can follow at once, and dest must
     * have room for the whole result.
     */
    public void Final(ByteBuffer dest) {
        if (hmac_alg_ != null) dest.put(hmac_alg_.doFinal());
        else if (common_alg_ != null) dest.put(common_alg_.digest());
    }

    public void Reset() {
        if (hmac_alg_ != null) hmac_alg_.reset();
        else if (common_alg_ != null) common_alg_.reset();
    }

    /**
     * Consumes the buffer from its position to its limit.
     */
    public void Update(ByteBuffer input) {
        if (hmac_alg_ != null) hmac_alg_.update(input);
        else if (common_alg_ != null) common_alg_.update(input);
    }
}
