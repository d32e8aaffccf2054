import lombok.Getter;

/**
 * One string tag at the path given by its parents.
 */
@Getter
class NbtTag {
	String[] parents;
	String name;
	String value;
}
