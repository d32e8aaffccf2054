/*
 * Holds the channel name and Netty ByteBuf passed to the constructor and returns those same
 * references from the PluginMessage getters.
 */
import dev.xdark.clientapi.event.network.PluginMessage;

import io.netty.buffer.ByteBuf;

public final class PluginMessageData implements PluginMessage {
   private final String channel;
   private final ByteBuf data;

   @Override
   public String getChannel() {
      return this.channel;
   }

   @Override
   public ByteBuf getData() {
      return this.data;
   }

   /**
    * No copy is made, so readers share the caller's buffer and its indexes.
    */
   public PluginMessageData(String channel, ByteBuf data) {
      this.channel = channel;
      this.data = data;
   }
}
