/*
 * Builds the screen's buttons and profile text in initGui and runs key rebinding in two steps:
 * clicking a key button stores its index in pendingKeyIndex, and the next keyTyped writes the new
 * key code into the shared KeyBinding, resets mappings and relabels the button. drawScreen
 * measures every info line and marks the one under the cursor as hovered, and mouseClicked copies
 * that line's link text to the clipboard, so clicks act on the hover state of the latest frame.
 * Closing the screen calls saveOptions on the client config.
 */
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.lwjgl.input.Keyboard;

/**
 * Screen with buttons for the emoji, texture and I18n screens, rebindable keys and a dump of the player's profile.
 */
public class ProfileOptionsScreen extends BaseGuiScreen {

    /**
     * Rebuilt by initGui; each entry pairs the drawn text with the text copied on click.
     */
    private final List<InfoLine> infoLines = new ArrayList<>();
    /**
     * Static, so every instance edits the same three bindings; binding i matches keyButtons entry
     * i and button id 10 + i.
     */
    private static final KeyBinding[] keyBindings;
    private final List<Button> keyButtons = new ArrayList<>();

    static {
        // Runs at class initialization, so GameClient.getInstance() must already be usable; a
        // failure here is reported, rethrown, and makes the class fail to initialize.
        try {
            keyBindings = new KeyBinding[]{
                    GameClient.getInstance().getKeyBindings().firstKeyBinding,
                    GameClient.getInstance().getKeyBindings().secondKeyBinding,
                    GameClient.getInstance().getKeyBindings().thirdKeyBinding
            };
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    public ProfileOptionsScreen() {
        int i = 0;
        for (KeyBinding keyBinding : keyBindings) {
            // Ids start at 10 to stay apart from the screen buttons 1 to 3; binding 1 gets id 11
            // at y = 5 + 1 * 25 = 30. Key code 0 shows as NONE.
            keyButtons.add(new Button(10 + i, 110, 5 + i * 25, 75, 20, keyBinding.getKeyCode() == 0 ? "NONE"
                    : "<< " + Config.getKeyName(keyBinding.getKeyCode())));
            i++;
        }
    }

    @Override
    public void initGui() {
        try {
            super.initGui();

            buttons.add(new Button(1, 5, 5, 100, 20, "Emoji"));
            buttons.add(new Button(2, 5, 30, 100, 20, "Textures"));
            buttons.add(new Button(3, 5, 55, 100, 20, "I18n"));
            buttons.addAll(keyButtons);

            // Cleared first so a repeated initGui call does not duplicate lines.
            infoLines.clear();

            GameProfile profile = FeatureGate.getProfile();
            if (profile != null) {
                infoLines.add(InfoLine.create("UserName: ", profile.getName()));
                infoLines.add(InfoLine.create("UUID: ", String.valueOf(profile.getId())));
                infoLines.add(new InfoLine("Properties:", null));

                // One line per property entry, so a key with several values gives several lines.
                // The drawn text gets a "| " prefix with § replaced by & and ¨ by #, while the
                // copied text keeps the raw value: value a§b draws as "| k: a&b" and copies as "k:
                // a§b".
                for (Map.Entry<String, Property> e : profile.getProperties().entries()) {
                    infoLines.add(new InfoLine("| " + e.getKey() + ": " + e.getValue().getValue()
                            .replace("\u00a7", "&").replace('\u00a8', '#'), e.getKey() + ": " + e.getValue().getValue()));
                }
            }
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onGuiClosed() {
        try {
            super.onGuiClosed();

            GameClient.getInstance().config.saveOptions();
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        try {
            super.mouseClicked(mouseX, mouseY, mouseButton);

            // Only the first hovered line is copied; hover flags come from the last drawScreen.
            for (InfoLine line : infoLines) {
                if (line.isHovered()) {
                    setClipboard(line.getLink());
                    break;
                }
            }
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * -1 means no key is awaited; otherwise it is the index of the binding whose next key press
     * keyTyped will capture.
     */
    private int pendingKeyIndex = -1;

    @Override
    public void actionPerformed(Button button) {
        try {
            super.actionPerformed(button);
            switch (button.id) {
                case 1:
                    GameClient.getInstance().openScreen(new GlyphPickerScreen(
                            characterSourceProvider.getCharacterSource()));
                    break;
                case 2:
                    GameClient.getInstance().openScreen(new TextureBrowserScreen());
                    break;
                case 3:
                    GameClient.getInstance().openScreen(new LanguageSearchScreen());
                    break;
            }
            // Button id 10 + i selects binding i, so id 12 selects index 2; ids 1 to 3 match no
            // iteration.
            for (int i = 0; i < keyBindings.length; i++) {
                if (button.id == 10 + i) {
                    pendingKeyIndex = i;
                    button.displayString = ">> KEY <<";
                    return;
                }
            }
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void keyTyped(char c, int code) {
        try {
            super.keyTyped(c, code);

            if (pendingKeyIndex != -1) {
                // Backspace unbinds the key by storing 0, the value the constructor labels
                // "NONE".
                if (code == Keyboard.KEY_BACK) {
                    keyBindings[pendingKeyIndex].setKeyCode(0);
                    KeyBinding.resetMappings();
                    keyButtons.get(pendingKeyIndex).displayString = "NONE";
                } else {
                    keyBindings[pendingKeyIndex].setKeyCode(code);
                    KeyBinding.resetMappings();
                    keyButtons.get(pendingKeyIndex).displayString = "<< " + Config.getKeyName(code);
                }
                // Reset so each click captures exactly one key press.
                pendingKeyIndex = -1;
            }
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        try {
            drawWorldBackground(0);

            FontRenderer renderer = GameClient.getInstance().getFontRenderer();

            // Lines start at y = 90, below the buttons that end at y = 75, and step 10 pixels; the
            // third line is drawn at 110.
            int y = 90;
            for (InfoLine line : infoLines) {
                line.setWidth(renderer.getStringWidth(line.getDisplayName()));
                // Hover spans x 5 to 5 + width inclusive and y up to y + 10 exclusive, so two
                // adjacent lines never hover on the same row.
                line.setHovered(mouseX >= 5 && mouseX <= 5 + line.getWidth() && mouseY >= y && mouseY < y + 10);

                renderer.drawStringWithShadow(line.getDisplayName(), 5, y,
                        line.isHovered() ? 0xFF00 : -1);
                y += 10;
            }

            super.drawScreen(mouseX, mouseY, partialTicks);
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
