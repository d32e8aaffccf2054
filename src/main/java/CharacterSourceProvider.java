/**
 * Hands out a CharacterSource to code that needs only the provider.
 */
public interface CharacterSourceProvider {
	CharacterSource getCharacterSource();
}
