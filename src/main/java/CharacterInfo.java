/*
 * Holds one character's symbol, fixed at creation, and its changeable position and size.
 */
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
class CharacterInfo {

    private final char symbol;
    private int x;
    private int y;
    private int width;
    private int height;

    public CharacterInfo(char character) {
        this.symbol = character;
    }
}
