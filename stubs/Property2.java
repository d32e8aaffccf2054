// Stand-in for the game's block state property.
public class Property2<T extends Comparable<T>> {
	private final String name;

	public Property2(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
