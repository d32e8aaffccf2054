/*
 * Supplies a collection of characters, boxed as Character values.
 */
import java.util.Collection;

public interface CharacterSource {
	Collection<Character> getCharacters();
}
