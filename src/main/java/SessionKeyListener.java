/*
 * Declares a callback that receives a UUID together with encrypted and unencrypted key bytes.
 */
import java.util.UUID;

public interface SessionKeyListener {
    void onSessionKey(UUID uuid, byte[] encryptedKey, byte[] unencryptedKey);

}
