/**
 * A listener registered for a mod; its owner names the mod.
 */
public interface RegisteredListener {
	ClassLoaderHandle getOwner();
}
