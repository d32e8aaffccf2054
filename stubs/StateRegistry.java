// Stand-in for the game's block state id map (a state's id is its registration index).
import java.util.ArrayList;
import java.util.List;

public class StateRegistry {
	private final List<Object> states = new ArrayList<>();

	public void registerState(Object state) {
		states.add(state);
	}

	public Object get(int id) {
		return id >= 0 && id < states.size() ? states.get(id) : null;
	}
}
