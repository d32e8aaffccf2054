/*
 * GUI screen that shows language-index metadata, searches translation keys by prefix, and copies a
 * hovered line's link to the clipboard on click. initGui rebuilds the info lines from I18n values
 * and creates the four buttons. The Reload and staging buttons refetch the index and rerun initGui
 * with GameClient as the executor once the fetch completes. Each key the search box accepts
 * recomputes up to 20 prefix matches from the active table. drawScreen lays out both lists and
 * records each line's hover state, and mouseClicked acts on that state from the last frame. Key
 * repeat is switched on in the constructor and off when the screen closes.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

public class LanguageSearchScreen extends BaseGuiScreen {
   /**
    * Metadata lines, rebuilt from scratch on every initGui, including the call made after a
    * reload.
    */
   private final List<InfoLine> infoEntries = new ArrayList<>();
   /**
    * The search box sits at x=115, y=5 and is 300 by 20 pixels, and the results are drawn below it
    * from y=50.
    */
   private final GuiTextBox searchBox = new GuiTextBox(GameClient.getInstance(), 0, GameClient.getInstance().getFontRenderer(), 115, 5, 300, 20);
   private boolean colorEnabled = true;
   public String searchText;
   /**
    * Replaced whenever the search box accepts a key; drawScreen positions these lines and
    * mouseClicked reads their hover state.
    */
   public List<InfoLine> searchResults = new ArrayList<>();

   @Override
   public void onGuiClosed() {
      Keyboard.enableRepeatEvents(false);
   }

   public LanguageSearchScreen() {
      this.searchBox.setMaxLength(512);
      this.searchBox.setFocused(true);
      Keyboard.enableRepeatEvents(true);
   }

   @Override
   public void initGui() {
      super.initGui();
      // Clearing the info lines and, further down, the buttons keeps repeated initGui calls, such
      // as those after a reload, from stacking duplicates.
      this.infoEntries.clear();
      this.infoEntries.add(InfoLine.create("Branch: ", I18n.format("i18n_branch")));
      this.infoEntries.add(InfoLine.create("Commit: ", I18n.format("i18n_commit")));
      this.infoEntries.add(InfoLine.create("Total: ", I18n.format("i18n_count")));
      this.infoEntries.add(new InfoLine("Categories: "));

      // The i18n_categories value is split on its newlines, giving one indented line per
      // category.
      for (String category : I18n.format("i18n_categories").split("\n")) {
         this.infoEntries.add(InfoLine.create(" - ", category));
      }

      this.buttons.clear();
      this.buttons.add(new Button(1, 5, 5, 70, 20, "Back"));
      this.buttons.add(new Button(2, 5, 30, 70, 20, "Reload"));
      // The button is labelled with the current config value of STAGING_LANG.
      this.buttons.add(new Button(3, 5, 55, 105, 20, GameClient.getInstance().config.get(LanguageCode.STAGING_LANG)));
      this.buttons.add(new Button(4, 5, 80, 105, 20, "Color: " + (this.colorEnabled ? "on" : "off")));
   }

   @Override
   public void actionPerformed(Button button) {
      super.actionPerformed(button);
      if (button.id == 1) {
         this.game.openScreen(new ProfileOptionsScreen());
      } else if (button.id == 2) {
         // When fetchIndex completes, initGui runs through the GameClient executor to rebuild the
         // lines and buttons.
         ClientHub.getInstance().getLanguageManager().fetchIndex().thenAcceptAsync(value -> this.initGui(), GameClient.getInstance());
      } else if (button.id == 3) {
         // Stores 1 for STAGING_LANG, shows the stored value on the button, then refetches the
         // index in the same way Reload does.
         GameClient.getInstance().config.set(LanguageCode.STAGING_LANG, 1);
         button.displayString = GameClient.getInstance().config.get(LanguageCode.STAGING_LANG);
         ClientHub.getInstance().getLanguageManager().fetchIndex().thenAcceptAsync(value -> this.initGui(), GameClient.getInstance());
      } else if (button.id == 4) {
         // The toggle only changes how results are drawn, not how they are computed.
         this.colorEnabled = !this.colorEnabled;
         button.displayString = "Color: " + (this.colorEnabled ? "on" : "off");
      }
   }

   @Override
   protected void keyTyped(char typedChar, int keyCode) {
      super.keyTyped(typedChar, keyCode);
      // Results are recomputed only when the text box reports that it handled the key.
      if (this.searchBox.textboxKeyTyped(typedChar, keyCode)) {
         this.searchText = this.searchBox.getText();
         this.searchResults.clear();
         LangTable table = ClientHub.getInstance().getLanguageManager().getActiveTable();
         // With no active table or an empty query, the result list stays empty.
         if (table != null && !this.searchText.isEmpty()) {
            List<Map.Entry<String, String>> top = new ArrayList<>();

            for (Map.Entry<String, String> entry : table.getProperties().entrySet()) {
               // Scanning stops once 20 matches are kept, so which 20 appear depends on the map's
               // iteration order.
               if (top.size() >= 20) {
                  break;
               }

               if (entry.getKey().startsWith(this.searchText)) {
                  top.add(entry);
               }
            }

            // Longest matching key
            String greatest = null;

            for (Map.Entry<String, String> entry : top) {
               if (greatest == null) {
                  greatest = entry.getKey();
               } else if (greatest.length() < entry.getKey().length()) {
                  greatest = entry.getKey();
               }
            }

            for (Map.Entry<String, String> entry : top) {
               // The display text embeds the longest key along with this entry's key and value,
               // and the key alone is the link copied on click.
               this.searchResults.add(new InfoLine(String.format("\u00a6<%s\u00a6%s\u00a6 %s", greatest, entry.getKey(), entry.getValue()), entry.getKey()));
            }
         }
      }
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      super.mouseClicked(mouseX, mouseY, mouseButton);
      this.searchBox.mouseClicked(mouseX, mouseY, mouseButton);

      // Info lines take precedence: a click on a hovered info line returns before any result is
      // checked.
      for (InfoLine entry : this.infoEntries) {
         if (entry.isHovered()) {
            this.setClipboard(entry.getLink());
            return;
         }
      }

      for (InfoLine result : this.searchResults) {
         if (result.isHovered()) {
            this.setClipboard(result.getLink());
            break;
         }
      }
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawWorldBackground(0);
      FontRenderer renderer = GameClient.getInstance().getFontRenderer();
      // Info lines start at y=110 and are 10 pixels apart, and the hover test uses the same
      // 10-pixel band.
      int y = 110;

      for (InfoLine line : this.infoEntries) {
         line.setWidth(renderer.getStringWidth(line.getDisplayName()));
         // A line with a null link never shows as hovered, so it is never copied.
         line.setHovered(
            line.getLink() != null && mouseX >= 5 && mouseX <= 5 + line.getWidth() && mouseY >= y && mouseY < y + 10
         );
         // Hovered lines are drawn in 65280 (0x00FF00), all others in -1.
         renderer.drawStringWithShadow(line.getDisplayName(), 5.0F, y, line.isHovered() ? 65280 : -1);
         y += 10;
      }

      if (this.searchText != null && !this.searchText.isEmpty()) {
         // The query passes through I18n.format before it is drawn under the box.
         renderer.drawStringWithShadow(I18n.format(this.searchText), 115.0F, 35.0F, -1);
      }

      int base = 50;

      for (int i = 0; i < this.searchResults.size(); i++) {
         InfoLine entry = this.searchResults.get(i);
         entry.setX(115);
         // Result i is drawn at y=50+10i, so the last of 20 results (i=19) sits at y=240.
         entry.setY(base + i * 10);
         entry.setWidth(this.fontRenderer.getStringWidth(entry.getDisplayName()));
         entry.setHovered(
            entry.getLink() != null
               && mouseX >= entry.getX()
               && mouseX <= entry.getX() + entry.getWidth()
               && mouseY >= entry.getY()
               && mouseY < entry.getY() + 10
         );
         int color = entry.isHovered() ? 65280 : -1;
         // With color off, '§' becomes '&' and '¨' becomes '#'; in both modes a newline is shown
         // as the two characters \n, so each result stays on one row.
         renderer.drawStringWithShadow(
            (this.colorEnabled ? entry.getDisplayName() : entry.getDisplayName().replace('§', '&').replace('¨', '#')).replace("\n", "\\n"),
            entry.getX(),
            entry.getY(),
            color
         );
      }

      // The text box and inherited widgets are drawn after the lists, so they appear on top of
      // them.
      this.searchBox.drawTextBox();
      super.drawScreen(mouseX, mouseY, partialTicks);
   }
}
