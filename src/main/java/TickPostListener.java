import dev.xdark.clientapi.event.lifecycle.GameTickPost;

/**
 * Shared GameTickPost listener. The private constructor leaves instance as its only object.
 */
public final class TickPostListener implements GameTickPost {
   public static final TickPostListener instance = new TickPostListener();

   private TickPostListener() {
   }
}
