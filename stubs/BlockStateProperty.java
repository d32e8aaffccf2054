// Stand-in for the game's block state property.
public class BlockStateProperty<T extends Comparable<T>> {
	private final String name;

	public BlockStateProperty(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
