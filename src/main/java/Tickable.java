/**
 * Declares one no-argument tick method for implementers to run per-tick work.
 */
public interface Tickable {

	void tick();
}
