import dev.xdark.clientapi.event.lifecycle.GameTickPost;

/**
 * Shared GameTickPost event. The private constructor leaves instance as its only object.
 */
public final class TickPostEvent implements GameTickPost {
   public static final TickPostEvent instance = new TickPostEvent();

   private TickPostEvent() {
   }
}
