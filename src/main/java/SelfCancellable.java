/**
 * A fluent cancel pair that returns the event's own type.
 */
public interface SelfCancellable {
	SelfCancellable setCancelledSelf(boolean cancelled);

	SelfCancellable uncancelSelf();
}
