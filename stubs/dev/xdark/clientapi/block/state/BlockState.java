// Stand-in for the mod API's BlockState interface.
package dev.xdark.clientapi.block.state;

import java.util.List;

public interface BlockState {
	List<BlockState> getValidStates();
}
