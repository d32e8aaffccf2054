/*
 * Shows a paged grid of item icons for every pack model record that has a model, NBT tags and item
 * ids, and lets the user filter, resize, give or copy them. refreshList builds the entry list from
 * PackRegistry, filters it by the text box, sorts it by texture and resets paging. drawScreen then
 * lays out entries from offset, counts how many fit into perPage and marks the one under the
 * mouse. Next/Prev and the page label read perPage from the last frame, and mouseClicked reads the
 * hover flags that drawScreen set. toNbtCompound turns a tag with a parent path into nested
 * compounds for the item stack, tooltip, /give command and clipboard.
 */
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class TextureBrowserScreen extends BaseGuiScreen {
    /**
     * Static lookup from numeric item id to an upper-case constant name, filled once in the static
     * block and only read in the tooltip; ids with no entry fall back to their decimal text.
     */
    private static final Int2ObjectMap<String> itemNames = new Int2ObjectOpenHashMap<>();

    /**
     * Entries that passed the filter, sorted by texture; rebuilt from scratch by every refreshList
     * call.
     */
    private final List<ModelElement> entries = new ArrayList<>();
    private final GuiTextBox textBox;
    /**
     * Null until the first key the text box accepts; while null, refreshList keeps every entry.
     */
    private String filter;
    /**
     * Index into entries of the first icon drawn; refreshList and the size button reset it to 0.
     */
    private int offset;
    /**
     * Cached entries.size() from the last refreshList, used for paging bounds and the page total.
     */
    private int entryCount;
    /**
     * Number of icons that fit in the last drawn frame; drawScreen recounts it every frame, so it
     * is 0 until the first frame is drawn.
     */
    private int perPage;

    /**
     * Index into iconSizes and the matching scale array in drawScreen; the default 2 selects
     * 32-pixel icons.
     */
    private int sizeIndex = 2;
    private final int[] iconSizes = {8, 16, 32};
    /**
     * Kept so actionPerformed can relabel the size button; initGui reassigns it each time it
     * rebuilds the buttons.
     */
    private Button sizeButton;

    public TextureBrowserScreen() {
        // The filter box sits at x 80, y 5 and is 100 by 20, between the Back button (x 5 to 75)
        // and the Size button at x 185.
        this.textBox = new GuiTextBox(GameClient.getInstance(), 0, GameClient.getInstance().getFontRenderer(), 80, 5, 100, 20);
        this.textBox.setMaxLength(128);
        this.textBox.setFocused(true);
        // Repeat events let a held key keep editing the filter; onGuiClosed turns them off again,
        // so the two calls must stay paired.
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        // The parent handles keys first, then the text box; only keys the box reports as consumed
        // change the filter.
        super.keyTyped(typedChar, keyCode);
        if (this.textBox.textboxKeyTyped(typedChar, keyCode)) {
            this.filter = this.textBox.getText();
            // Rebuilding on every accepted keystroke also resets offset to 0, so the view jumps
            // back to the first page as the filter changes.
            this.refreshList();
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        this.textBox.mouseClicked(mouseX, mouseY, button);

        // Relies on the hover flags set during the last drawScreen; break stops after the first
        // hovered entry, so one click acts on at most one entry.
        for (ModelElement entry : this.entries) {
            if (entry.isHovered()) {
                ModelData data = entry.getModel();
                // Only the first item id and first NBT tag are used, matching the stack built in
                // refreshList and the /give line in the tooltip.
                if (data.items != null && data.nbt != null) {
                    NativeItem itemData = NativeItem.byId(data.items[0]);
                    String text = toNbtCompound(data.nbt[0]).toString();
                    // Button 0 sends a /give of one item with damage 0 and the NBT text to the
                    // local player; button 1 copies only the NBT text; other buttons do nothing.
                    if (button == 0) {
                        String player = GameClient.getInstance().getPlayer().getName();
                        this.sendCommand("/give " + player + " " + itemData.getKey().getPath() + " 1 0 " + text, false);
                    } else if (button == 1) {
                        this.setClipboard(text);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void actionPerformed(Button button) {
        super.actionPerformed(button);
        // Ids match the buttons created in initGui: 1 Back, 2 Next, 3 Prev, 4 Size.
        if (button.id == 1) {
            this.game.openScreen(new ProfileOptionsScreen());
        } else if (button.id == 2) {
            // Next is capped so the last page stays full rather than running past the end. With 45
            // entries, 20 per page and offset 20, min(25, 40) gives 25, so the last page shows
            // entries 25 to 44.
            this.offset = Math.min(this.entryCount - this.perPage, this.offset + this.perPage);
        } else if (button.id == 3) {
            // Prev steps back one page but never below index 0.
            this.offset = Math.max(0, this.offset - this.perPage);
        } else if (button.id == 4) {
            // A new icon size changes how many icons fit per page, so paging restarts at the top;
            // perPage is recounted on the next frame.
            this.offset = 0;
            // Cycles 2, 0, 1, 2, that is 32, 8, 16, 32 pixels.
            this.sizeIndex = (this.sizeIndex + 1) % this.iconSizes.length;
            this.sizeButton.displayString = "Size: " + this.iconSizes[this.sizeIndex];
        }
    }

    @Override
    public void initGui() {
        super.initGui();
        // Runs on every init, so reopening or resizing the screen reapplies the current filter and
        // resets offset to 0.
        this.refreshList();
        // The scaled width drives the row wrapping in drawScreen.
        this.width = GameClient.getInstance().getScaledResolution().getScaledWidth();

        // Clearing first keeps repeated initGui calls from stacking duplicate buttons.
        this.buttons.clear();
        this.buttons.add(new Button(1, 5, 5, 70, 20, "Back"));
        this.buttons.add(new Button(2, 295, 5, 50, 20, "Next"));
        this.buttons.add(new Button(3, 240, 5, 50, 20, "Prev"));
        // The label reuses sizeIndex, so a rebuilt button still shows the current size.
        this.buttons.add(this.sizeButton = new Button(4, 185, 5, 50, 20, "Size: " + this.iconSizes[this.sizeIndex]));
    }

    public void refreshList() {
        this.entries.clear();
        // Records missing a model, NBT tags or item ids are skipped, since building the stack
        // below needs the first item id and first tag.
        for (ModelData data : PackRegistry.getAll()) {
            if (data.model != null && data.nbt != null && data.items != null) {
                NativeItemStack stack = new NativeItemStack(NativeItem.byId(data.items[0]));
                stack.setNbt(toNbtCompound(data.nbt[0]));
                this.entries.add(new ModelElement(data.model, stack, data));
            }
        }

        if (this.filter != null) {
            // The filter is a case-sensitive substring test; an entry stays if either its texture
            // or its label contains the text, and an empty filter keeps all entries.
            this.entries.removeIf(entry -> !entry.getTexture().contains(this.filter) && !entry.getLabel().contains(this.filter));
        }

        // Sorting by texture string gives a stable page order; natural String order puts
        // upper-case letters before lower-case.
        this.entries.sort(Comparator.comparing(ModelElement::getTexture));

        // Resetting offset avoids pointing past the end when the new list is shorter than the old
        // one.
        this.offset = 0;
        this.entryCount = this.entries.size();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawWorldBackground(0);
        // Stays null unless an entry is hovered this frame; drawn last, after buttons and page
        // label, so the tooltip sits on top.
        StringBuilder textBuffer = null;

        GlStateHelper.enableBlend();
        GlStateHelper.enableTexture2D();
        GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);
        int startX = 5;
        int startY = 40;
        // perPage is recounted from zero each frame by counting the icons actually placed.
        this.perPage = 0;
        int realSize = this.iconSizes[this.sizeIndex];
        // Parallel to iconSizes: each scale equals the size divided by 16, so 8, 16 and 32 pixels
        // map to 0.5, 1 and 2.
        float realScale = new float[] {0.5f, 1.0f, 2.0f}[this.sizeIndex];
        // Cells are placed left to right from x 5, y 40 and wrap to a new row when the next cell
        // would reach the screen width.
        for (int k = this.offset; k < this.entryCount; k++) {
            ModelElement entry = this.entries.get(k);
            entry.setX(startX);
            entry.setY(startY);
            entry.setWidth(realSize);
            entry.setHeight(realSize);

            RenderHelper.enableGUIStandardItemLighting();

            GlStateHelper.pushMatrix();
            // The translate-then-scale pair inside push/pop renders the item at the cell's corner
            // at the chosen size without leaking the transform to the next item.
            GlStateHelper.translate(entry.getX(), entry.getY(), 0.0f);
            GlStateHelper.scale(realScale, realScale, 1.0f);
            GameClient.getInstance().getRenderer().renderItem(entry.getStack(), 0, 0);
            GlStateHelper.popMatrix();

            ++this.perPage;

            // The hovered flag means "under the mouse on this frame", using half-open bounds.
            // mouseClicked reads it to pick the clicked entry, so clicks act on what the last
            // drawn frame showed.
            entry.setHovered(mouseX >= entry.getX() && mouseX < entry.getX() + entry.getWidth() && mouseY >= entry.getY() && mouseY < entry.getY() + entry.getHeight());
            if (entry.isHovered()) {
                // Tooltip lines: texture, pack, every NBT tag as a nested compound, every item id
                // with its localized name and table name, then a ready /give line and two hint
                // lines.
                textBuffer = new StringBuilder(entry.getTexture());
                textBuffer.append("\nPack: ").append(entry.getModel().getPack());

                NbtTag[] tags = entry.getModel().getNbt();
                if (tags != null) {
                    textBuffer.append("\nNBT:");

                    for (NbtTag tag : tags) {
                        textBuffer.append(" ").append(toNbtCompound(tag));
                    }
                }

                // -1 marks no item seen yet; the first id in the list is kept for the /give line
                // below.
                int firstItem = -1;
                int[] itemIds = entry.getModel().items;
                if (itemIds != null) {
                    textBuffer.append("\nItems:");

                    for (int id : itemIds) {
                        if (firstItem == -1) {
                            firstItem = id;
                        }

                        // The second label falls back to the raw number, so an id missing from
                        // itemNames, such as 253, shows as "253".
                        textBuffer.append("\n- ").append(I18n.format(NativeItem.byId(id).getTranslationKey() + ".name")).append(" / ")
                                .append(itemNames.getOrDefault(id, String.valueOf(id)));
                    }
                }

                textBuffer.append("\n");
                // The /give line is only added when both an item and tags exist, and it uses the
                // same first item and first tag that a left click sends.
                if (firstItem != -1 && tags != null) {
                    textBuffer.append("\n/give ").append(GameClient.getInstance().getPlayer().getName()).append(" ").append(NativeItem.byId(firstItem).getKey().getPath()).append(" 1 0 ").append(toNbtCompound(tags[0])).append("\n");
                }

                // Each hint line begins with a private-use character; the text is shown as is.
                textBuffer.append("\n\ue3fe - Выдать предмет");
                textBuffer.append("\n\ue3ff - Скопировать NBT");
            }

            // Example with width 320 and 32-pixel cells: cells start at x 5, 37, up to 261; after
            // that startX is 293 and 293 + 32 reaches 320, so nine cells fit per row.
            startX += entry.getWidth();
            if (startX + realSize >= this.width) {
                startY += entry.getHeight();
                // The row check runs after a full row, so perPage counts only placed icons. With
                // height 240 rows start at y 40, 72, 104, 136, 168 and 200, giving 54 icons per
                // page.
                if (startY + realSize >= this.height) {
                    break;
                }

                // startX is reset only when another row will be drawn; after the break it is not
                // used.
                startX = 5;
            }
        }

        this.textBox.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);

        // Clamped to 1 so the divisions below never divide by zero when nothing was drawn.
        int realPerPage = Math.max(1, this.perPage);
        // Both parts are ceiling divisions. With offset 20, 20 per page and 45 entries the label
        // is 1 + 39 / 20 = 2 and 64 / 20 = 3, giving Page: 2/3; with no entries it reads Page:
        // 0/0.
        GameClient.getInstance().getFontRenderer().drawString("Page: " + (1 + (this.offset + this.perPage - 1) / realPerPage) + "/" + (this.entryCount + realPerPage - 1) / realPerPage, 350, 10, -1);

        if (textBuffer != null) {
            // Splitting on newlines turns the buffer into the line list the hover renderer takes;
            // interior empty lines stay as blank rows.
            this.drawHoveringText(Arrays.asList(textBuffer.toString().split("\n")), mouseX, mouseY);
        }
    }

    /**
     * Each parent name becomes one nested compound level and the tag's value is stored as a string
     * under its name in the innermost one. Parents a and b with name c and value v give
     * {a:{b:{c:"v"}}}; with no parents the string sits directly in the returned root.
     */
    public static NbtCompound toNbtCompound(NbtTag tag) {
        NbtCompound root = new NbtCompound();
        NbtCompound prev = root;
        for (String p : tag.getParents()) {
            NbtCompound next = new NbtCompound();
            prev.put(p, next);
            prev = next;
        }

        prev.put(tag.getName(), new NbtString(tag.getValue()));
        return root;
    }

    static {
        // Filled once when the class loads; keys run 0 to 252, then 255 to 453, then 2256 to 2267,
        // and put on an existing key would replace the earlier name.
        itemNames.put(0, "AIR");
        itemNames.put(1, "STONE");
        itemNames.put(2, "GRASS");
        itemNames.put(3, "DIRT");
        itemNames.put(4, "COBBLESTONE");
        itemNames.put(5, "WOOD");
        itemNames.put(6, "SAPLING");
        itemNames.put(7, "BEDROCK");
        itemNames.put(8, "WATER");
        itemNames.put(9, "STATIONARY_WATER");
        itemNames.put(10, "LAVA");
        itemNames.put(11, "STATIONARY_LAVA");
        itemNames.put(12, "SAND");
        itemNames.put(13, "GRAVEL");
        itemNames.put(14, "GOLD_ORE");
        itemNames.put(15, "IRON_ORE");
        itemNames.put(16, "COAL_ORE");
        itemNames.put(17, "LOG");
        itemNames.put(18, "LEAVES");
        itemNames.put(19, "SPONGE");
        itemNames.put(20, "GLASS");
        itemNames.put(21, "LAPIS_ORE");
        itemNames.put(22, "LAPIS_BLOCK");
        itemNames.put(23, "DISPENSER");
        itemNames.put(24, "SANDSTONE");
        itemNames.put(25, "NOTE_BLOCK");
        itemNames.put(26, "BED_BLOCK");
        itemNames.put(27, "POWERED_RAIL");
        itemNames.put(28, "DETECTOR_RAIL");
        itemNames.put(29, "PISTON_STICKY_BASE");
        itemNames.put(30, "WEB");
        itemNames.put(31, "LONG_GRASS");
        itemNames.put(32, "DEAD_BUSH");
        itemNames.put(33, "PISTON_BASE");
        itemNames.put(34, "PISTON_EXTENSION");
        itemNames.put(35, "WOOL");
        itemNames.put(36, "PISTON_MOVING_PIECE");
        itemNames.put(37, "YELLOW_FLOWER");
        itemNames.put(38, "RED_ROSE");
        itemNames.put(39, "BROWN_MUSHROOM");
        itemNames.put(40, "RED_MUSHROOM");
        itemNames.put(41, "GOLD_BLOCK");
        itemNames.put(42, "IRON_BLOCK");
        itemNames.put(43, "DOUBLE_STEP");
        itemNames.put(44, "STEP");
        itemNames.put(45, "BRICK");
        itemNames.put(46, "TNT");
        itemNames.put(47, "BOOKSHELF");
        itemNames.put(48, "MOSSY_COBBLESTONE");
        itemNames.put(49, "OBSIDIAN");
        itemNames.put(50, "TORCH");
        itemNames.put(51, "FIRE");
        itemNames.put(52, "MOB_SPAWNER");
        itemNames.put(53, "WOOD_STAIRS");
        itemNames.put(54, "CHEST");
        itemNames.put(55, "REDSTONE_WIRE");
        itemNames.put(56, "DIAMOND_ORE");
        itemNames.put(57, "DIAMOND_BLOCK");
        itemNames.put(58, "WORKBENCH");
        itemNames.put(59, "CROPS");
        itemNames.put(60, "SOIL");
        itemNames.put(61, "FURNACE");
        itemNames.put(62, "BURNING_FURNACE");
        itemNames.put(63, "SIGN_POST");
        itemNames.put(64, "WOODEN_DOOR");
        itemNames.put(65, "LADDER");
        itemNames.put(66, "RAILS");
        itemNames.put(67, "COBBLESTONE_STAIRS");
        itemNames.put(68, "WALL_SIGN");
        itemNames.put(69, "LEVER");
        itemNames.put(70, "STONE_PLATE");
        itemNames.put(71, "IRON_DOOR_BLOCK");
        itemNames.put(72, "WOOD_PLATE");
        itemNames.put(73, "REDSTONE_ORE");
        itemNames.put(74, "GLOWING_REDSTONE_ORE");
        itemNames.put(75, "REDSTONE_TORCH_OFF");
        itemNames.put(76, "REDSTONE_TORCH_ON");
        itemNames.put(77, "STONE_BUTTON");
        itemNames.put(78, "SNOW");
        itemNames.put(79, "ICE");
        itemNames.put(80, "SNOW_BLOCK");
        itemNames.put(81, "CACTUS");
        itemNames.put(82, "CLAY");
        itemNames.put(83, "SUGAR_CANE_BLOCK");
        itemNames.put(84, "JUKEBOX");
        itemNames.put(85, "FENCE");
        itemNames.put(86, "PUMPKIN");
        itemNames.put(87, "NETHERRACK");
        itemNames.put(88, "SOUL_SAND");
        itemNames.put(89, "GLOWSTONE");
        itemNames.put(90, "PORTAL");
        itemNames.put(91, "JACK_O_LANTERN");
        itemNames.put(92, "CAKE_BLOCK");
        itemNames.put(93, "DIODE_BLOCK_OFF");
        itemNames.put(94, "DIODE_BLOCK_ON");
        itemNames.put(95, "STAINED_GLASS");
        itemNames.put(96, "TRAP_DOOR");
        itemNames.put(97, "MONSTER_EGGS");
        itemNames.put(98, "SMOOTH_BRICK");
        itemNames.put(99, "HUGE_MUSHROOM_1");
        itemNames.put(100, "HUGE_MUSHROOM_2");
        itemNames.put(101, "IRON_FENCE");
        itemNames.put(102, "THIN_GLASS");
        itemNames.put(103, "MELON_BLOCK");
        itemNames.put(104, "PUMPKIN_STEM");
        itemNames.put(105, "MELON_STEM");
        itemNames.put(106, "VINE");
        itemNames.put(107, "FENCE_GATE");
        itemNames.put(108, "BRICK_STAIRS");
        itemNames.put(109, "SMOOTH_STAIRS");
        itemNames.put(110, "MYCEL");
        itemNames.put(111, "WATER_LILY");
        itemNames.put(112, "NETHER_BRICK");
        itemNames.put(113, "NETHER_FENCE");
        itemNames.put(114, "NETHER_BRICK_STAIRS");
        itemNames.put(115, "NETHER_WARTS");
        itemNames.put(116, "ENCHANTMENT_TABLE");
        itemNames.put(117, "BREWING_STAND");
        itemNames.put(118, "CAULDRON");
        itemNames.put(119, "ENDER_PORTAL");
        itemNames.put(120, "ENDER_PORTAL_FRAME");
        itemNames.put(121, "ENDER_STONE");
        itemNames.put(122, "DRAGON_EGG");
        itemNames.put(123, "REDSTONE_LAMP_OFF");
        itemNames.put(124, "REDSTONE_LAMP_ON");
        itemNames.put(125, "WOOD_DOUBLE_STEP");
        itemNames.put(126, "WOOD_STEP");
        itemNames.put(127, "COCOA");
        itemNames.put(128, "SANDSTONE_STAIRS");
        itemNames.put(129, "EMERALD_ORE");
        itemNames.put(130, "ENDER_CHEST");
        itemNames.put(131, "TRIPWIRE_HOOK");
        itemNames.put(132, "TRIPWIRE");
        itemNames.put(133, "EMERALD_BLOCK");
        itemNames.put(134, "SPRUCE_WOOD_STAIRS");
        itemNames.put(135, "BIRCH_WOOD_STAIRS");
        itemNames.put(136, "JUNGLE_WOOD_STAIRS");
        itemNames.put(137, "COMMAND");
        itemNames.put(138, "BEACON");
        itemNames.put(139, "COBBLE_WALL");
        itemNames.put(140, "FLOWER_POT");
        itemNames.put(141, "CARROT");
        itemNames.put(142, "POTATO");
        itemNames.put(143, "WOOD_BUTTON");
        itemNames.put(144, "SKULL");
        itemNames.put(145, "ANVIL");
        itemNames.put(146, "TRAPPED_CHEST");
        itemNames.put(147, "GOLD_PLATE");
        itemNames.put(148, "IRON_PLATE");
        itemNames.put(149, "REDSTONE_COMPARATOR_OFF");
        itemNames.put(150, "REDSTONE_COMPARATOR_ON");
        itemNames.put(151, "DAYLIGHT_DETECTOR");
        itemNames.put(152, "REDSTONE_BLOCK");
        itemNames.put(153, "QUARTZ_ORE");
        itemNames.put(154, "HOPPER");
        itemNames.put(155, "QUARTZ_BLOCK");
        itemNames.put(156, "QUARTZ_STAIRS");
        itemNames.put(157, "ACTIVATOR_RAIL");
        itemNames.put(158, "DROPPER");
        itemNames.put(159, "STAINED_CLAY");
        itemNames.put(160, "STAINED_GLASS_PANE");
        itemNames.put(161, "LEAVES_2");
        itemNames.put(162, "LOG_2");
        itemNames.put(163, "ACACIA_STAIRS");
        itemNames.put(164, "DARK_OAK_STAIRS");
        itemNames.put(165, "SLIME_BLOCK");
        itemNames.put(166, "BARRIER");
        itemNames.put(167, "IRON_TRAPDOOR");
        itemNames.put(168, "PRISMARINE");
        itemNames.put(169, "SEA_LANTERN");
        itemNames.put(170, "HAY_BLOCK");
        itemNames.put(171, "CARPET");
        itemNames.put(172, "HARD_CLAY");
        itemNames.put(173, "COAL_BLOCK");
        itemNames.put(174, "PACKED_ICE");
        itemNames.put(175, "DOUBLE_PLANT");
        itemNames.put(176, "STANDING_BANNER");
        itemNames.put(177, "WALL_BANNER");
        itemNames.put(178, "DAYLIGHT_DETECTOR_INVERTED");
        itemNames.put(179, "RED_SANDSTONE");
        itemNames.put(180, "RED_SANDSTONE_STAIRS");
        itemNames.put(181, "DOUBLE_STONE_SLAB2");
        itemNames.put(182, "STONE_SLAB2");
        itemNames.put(183, "SPRUCE_FENCE_GATE");
        itemNames.put(184, "BIRCH_FENCE_GATE");
        itemNames.put(185, "JUNGLE_FENCE_GATE");
        itemNames.put(186, "DARK_OAK_FENCE_GATE");
        itemNames.put(187, "ACACIA_FENCE_GATE");
        itemNames.put(188, "SPRUCE_FENCE");
        itemNames.put(189, "BIRCH_FENCE");
        itemNames.put(190, "JUNGLE_FENCE");
        itemNames.put(191, "DARK_OAK_FENCE");
        itemNames.put(192, "ACACIA_FENCE");
        itemNames.put(193, "SPRUCE_DOOR");
        itemNames.put(194, "BIRCH_DOOR");
        itemNames.put(195, "JUNGLE_DOOR");
        itemNames.put(196, "ACACIA_DOOR");
        itemNames.put(197, "DARK_OAK_DOOR");
        itemNames.put(198, "END_ROD");
        itemNames.put(199, "CHORUS_PLANT");
        itemNames.put(200, "CHORUS_FLOWER");
        itemNames.put(201, "PURPUR_BLOCK");
        itemNames.put(202, "PURPUR_PILLAR");
        itemNames.put(203, "PURPUR_STAIRS");
        itemNames.put(204, "PURPUR_DOUBLE_SLAB");
        itemNames.put(205, "PURPUR_SLAB");
        itemNames.put(206, "END_BRICKS");
        itemNames.put(207, "BEETROOT_BLOCK");
        itemNames.put(208, "GRASS_PATH");
        itemNames.put(209, "END_GATEWAY");
        itemNames.put(210, "COMMAND_REPEATING");
        itemNames.put(211, "COMMAND_CHAIN");
        itemNames.put(212, "FROSTED_ICE");
        itemNames.put(213, "MAGMA");
        itemNames.put(214, "NETHER_WART_BLOCK");
        itemNames.put(215, "RED_NETHER_BRICK");
        itemNames.put(216, "BONE_BLOCK");
        itemNames.put(217, "STRUCTURE_VOID");
        itemNames.put(218, "OBSERVER");
        itemNames.put(219, "WHITE_SHULKER_BOX");
        itemNames.put(220, "ORANGE_SHULKER_BOX");
        itemNames.put(221, "MAGENTA_SHULKER_BOX");
        itemNames.put(222, "LIGHT_BLUE_SHULKER_BOX");
        itemNames.put(223, "YELLOW_SHULKER_BOX");
        itemNames.put(224, "LIME_SHULKER_BOX");
        itemNames.put(225, "PINK_SHULKER_BOX");
        itemNames.put(226, "GRAY_SHULKER_BOX");
        itemNames.put(227, "SILVER_SHULKER_BOX");
        itemNames.put(228, "CYAN_SHULKER_BOX");
        itemNames.put(229, "PURPLE_SHULKER_BOX");
        itemNames.put(230, "BLUE_SHULKER_BOX");
        itemNames.put(231, "BROWN_SHULKER_BOX");
        itemNames.put(232, "GREEN_SHULKER_BOX");
        itemNames.put(233, "RED_SHULKER_BOX");
        itemNames.put(234, "BLACK_SHULKER_BOX");
        itemNames.put(235, "WHITE_GLAZED_TERRACOTTA");
        itemNames.put(236, "ORANGE_GLAZED_TERRACOTTA");
        itemNames.put(237, "MAGENTA_GLAZED_TERRACOTTA");
        itemNames.put(238, "LIGHT_BLUE_GLAZED_TERRACOTTA");
        itemNames.put(239, "YELLOW_GLAZED_TERRACOTTA");
        itemNames.put(240, "LIME_GLAZED_TERRACOTTA");
        itemNames.put(241, "PINK_GLAZED_TERRACOTTA");
        itemNames.put(242, "GRAY_GLAZED_TERRACOTTA");
        itemNames.put(243, "SILVER_GLAZED_TERRACOTTA");
        itemNames.put(244, "CYAN_GLAZED_TERRACOTTA");
        itemNames.put(245, "PURPLE_GLAZED_TERRACOTTA");
        itemNames.put(246, "BLUE_GLAZED_TERRACOTTA");
        itemNames.put(247, "BROWN_GLAZED_TERRACOTTA");
        itemNames.put(248, "GREEN_GLAZED_TERRACOTTA");
        itemNames.put(249, "RED_GLAZED_TERRACOTTA");
        itemNames.put(250, "BLACK_GLAZED_TERRACOTTA");
        itemNames.put(251, "CONCRETE");
        itemNames.put(252, "CONCRETE_POWDER");
        // Ids 253 and 254 have no entry here, so the tooltip shows them as plain numbers.
        itemNames.put(255, "STRUCTURE_BLOCK");
        itemNames.put(256, "IRON_SPADE");
        itemNames.put(257, "IRON_PICKAXE");
        itemNames.put(258, "IRON_AXE");
        itemNames.put(259, "FLINT_AND_STEEL");
        itemNames.put(260, "APPLE");
        itemNames.put(261, "BOW");
        itemNames.put(262, "ARROW");
        itemNames.put(263, "COAL");
        itemNames.put(264, "DIAMOND");
        itemNames.put(265, "IRON_INGOT");
        itemNames.put(266, "GOLD_INGOT");
        itemNames.put(267, "IRON_SWORD");
        itemNames.put(268, "WOOD_SWORD");
        itemNames.put(269, "WOOD_SPADE");
        itemNames.put(270, "WOOD_PICKAXE");
        itemNames.put(271, "WOOD_AXE");
        itemNames.put(272, "STONE_SWORD");
        itemNames.put(273, "STONE_SPADE");
        itemNames.put(274, "STONE_PICKAXE");
        itemNames.put(275, "STONE_AXE");
        itemNames.put(276, "DIAMOND_SWORD");
        itemNames.put(277, "DIAMOND_SPADE");
        itemNames.put(278, "DIAMOND_PICKAXE");
        itemNames.put(279, "DIAMOND_AXE");
        itemNames.put(280, "STICK");
        itemNames.put(281, "BOWL");
        itemNames.put(282, "MUSHROOM_SOUP");
        itemNames.put(283, "GOLD_SWORD");
        itemNames.put(284, "GOLD_SPADE");
        itemNames.put(285, "GOLD_PICKAXE");
        itemNames.put(286, "GOLD_AXE");
        itemNames.put(287, "STRING");
        itemNames.put(288, "FEATHER");
        itemNames.put(289, "SULPHUR");
        itemNames.put(290, "WOOD_HOE");
        itemNames.put(291, "STONE_HOE");
        itemNames.put(292, "IRON_HOE");
        itemNames.put(293, "DIAMOND_HOE");
        itemNames.put(294, "GOLD_HOE");
        itemNames.put(295, "SEEDS");
        itemNames.put(296, "WHEAT");
        itemNames.put(297, "BREAD");
        itemNames.put(298, "LEATHER_HELMET");
        itemNames.put(299, "LEATHER_CHESTPLATE");
        itemNames.put(300, "LEATHER_LEGGINGS");
        itemNames.put(301, "LEATHER_BOOTS");
        itemNames.put(302, "CHAINMAIL_HELMET");
        itemNames.put(303, "CHAINMAIL_CHESTPLATE");
        itemNames.put(304, "CHAINMAIL_LEGGINGS");
        itemNames.put(305, "CHAINMAIL_BOOTS");
        itemNames.put(306, "IRON_HELMET");
        itemNames.put(307, "IRON_CHESTPLATE");
        itemNames.put(308, "IRON_LEGGINGS");
        itemNames.put(309, "IRON_BOOTS");
        itemNames.put(310, "DIAMOND_HELMET");
        itemNames.put(311, "DIAMOND_CHESTPLATE");
        itemNames.put(312, "DIAMOND_LEGGINGS");
        itemNames.put(313, "DIAMOND_BOOTS");
        itemNames.put(314, "GOLD_HELMET");
        itemNames.put(315, "GOLD_CHESTPLATE");
        itemNames.put(316, "GOLD_LEGGINGS");
        itemNames.put(317, "GOLD_BOOTS");
        itemNames.put(318, "FLINT");
        itemNames.put(319, "PORK");
        itemNames.put(320, "GRILLED_PORK");
        itemNames.put(321, "PAINTING");
        itemNames.put(322, "GOLDEN_APPLE");
        itemNames.put(323, "SIGN");
        itemNames.put(324, "WOOD_DOOR");
        itemNames.put(325, "BUCKET");
        itemNames.put(326, "WATER_BUCKET");
        itemNames.put(327, "LAVA_BUCKET");
        itemNames.put(328, "MINECART");
        itemNames.put(329, "SADDLE");
        itemNames.put(330, "IRON_DOOR");
        itemNames.put(331, "REDSTONE");
        itemNames.put(332, "SNOW_BALL");
        itemNames.put(333, "BOAT");
        itemNames.put(334, "LEATHER");
        itemNames.put(335, "MILK_BUCKET");
        itemNames.put(336, "CLAY_BRICK");
        itemNames.put(337, "CLAY_BALL");
        itemNames.put(338, "SUGAR_CANE");
        itemNames.put(339, "PAPER");
        itemNames.put(340, "BOOK");
        itemNames.put(341, "SLIME_BALL");
        itemNames.put(342, "STORAGE_MINECART");
        itemNames.put(343, "POWERED_MINECART");
        itemNames.put(344, "EGG");
        itemNames.put(345, "COMPASS");
        itemNames.put(346, "FISHING_ROD");
        itemNames.put(347, "WATCH");
        itemNames.put(348, "GLOWSTONE_DUST");
        itemNames.put(349, "RAW_FISH");
        itemNames.put(350, "COOKED_FISH");
        itemNames.put(351, "INK_SACK");
        itemNames.put(352, "BONE");
        itemNames.put(353, "SUGAR");
        itemNames.put(354, "CAKE");
        itemNames.put(355, "BED");
        itemNames.put(356, "DIODE");
        itemNames.put(357, "COOKIE");
        itemNames.put(358, "MAP");
        itemNames.put(359, "SHEARS");
        itemNames.put(360, "MELON");
        itemNames.put(361, "PUMPKIN_SEEDS");
        itemNames.put(362, "MELON_SEEDS");
        itemNames.put(363, "RAW_BEEF");
        itemNames.put(364, "COOKED_BEEF");
        itemNames.put(365, "RAW_CHICKEN");
        itemNames.put(366, "COOKED_CHICKEN");
        itemNames.put(367, "ROTTEN_FLESH");
        itemNames.put(368, "ENDER_PEARL");
        itemNames.put(369, "BLAZE_ROD");
        itemNames.put(370, "GHAST_TEAR");
        itemNames.put(371, "GOLD_NUGGET");
        itemNames.put(372, "NETHER_STALK");
        itemNames.put(373, "POTION");
        itemNames.put(374, "GLASS_BOTTLE");
        itemNames.put(375, "SPIDER_EYE");
        itemNames.put(376, "FERMENTED_SPIDER_EYE");
        itemNames.put(377, "BLAZE_POWDER");
        itemNames.put(378, "MAGMA_CREAM");
        itemNames.put(379, "BREWING_STAND_ITEM");
        itemNames.put(380, "CAULDRON_ITEM");
        itemNames.put(381, "EYE_OF_ENDER");
        itemNames.put(382, "SPECKLED_MELON");
        itemNames.put(383, "MONSTER_EGG");
        itemNames.put(384, "EXP_BOTTLE");
        itemNames.put(385, "FIREBALL");
        itemNames.put(386, "BOOK_AND_QUILL");
        itemNames.put(387, "WRITTEN_BOOK");
        itemNames.put(388, "EMERALD");
        itemNames.put(389, "ITEM_FRAME");
        itemNames.put(390, "FLOWER_POT_ITEM");
        itemNames.put(391, "CARROT_ITEM");
        itemNames.put(392, "POTATO_ITEM");
        itemNames.put(393, "BAKED_POTATO");
        itemNames.put(394, "POISONOUS_POTATO");
        itemNames.put(395, "EMPTY_MAP");
        itemNames.put(396, "GOLDEN_CARROT");
        itemNames.put(397, "SKULL_ITEM");
        itemNames.put(398, "CARROT_STICK");
        itemNames.put(399, "NETHER_STAR");
        itemNames.put(400, "PUMPKIN_PIE");
        itemNames.put(401, "FIREWORK");
        itemNames.put(402, "FIREWORK_CHARGE");
        itemNames.put(403, "ENCHANTED_BOOK");
        itemNames.put(404, "REDSTONE_COMPARATOR");
        itemNames.put(405, "NETHER_BRICK_ITEM");
        itemNames.put(406, "QUARTZ");
        itemNames.put(407, "EXPLOSIVE_MINECART");
        itemNames.put(408, "HOPPER_MINECART");
        itemNames.put(409, "PRISMARINE_SHARD");
        itemNames.put(410, "PRISMARINE_CRYSTALS");
        itemNames.put(411, "RABBIT");
        itemNames.put(412, "COOKED_RABBIT");
        itemNames.put(413, "RABBIT_STEW");
        itemNames.put(414, "RABBIT_FOOT");
        itemNames.put(415, "RABBIT_HIDE");
        itemNames.put(416, "ARMOR_STAND");
        itemNames.put(417, "IRON_BARDING");
        itemNames.put(418, "GOLD_BARDING");
        itemNames.put(419, "DIAMOND_BARDING");
        itemNames.put(420, "LEASH");
        itemNames.put(421, "NAME_TAG");
        itemNames.put(422, "COMMAND_MINECART");
        itemNames.put(423, "MUTTON");
        itemNames.put(424, "COOKED_MUTTON");
        itemNames.put(425, "BANNER");
        itemNames.put(426, "END_CRYSTAL");
        itemNames.put(427, "SPRUCE_DOOR_ITEM");
        itemNames.put(428, "BIRCH_DOOR_ITEM");
        itemNames.put(429, "JUNGLE_DOOR_ITEM");
        itemNames.put(430, "ACACIA_DOOR_ITEM");
        itemNames.put(431, "DARK_OAK_DOOR_ITEM");
        itemNames.put(432, "CHORUS_FRUIT");
        itemNames.put(433, "CHORUS_FRUIT_POPPED");
        itemNames.put(434, "BEETROOT");
        itemNames.put(435, "BEETROOT_SEEDS");
        itemNames.put(436, "BEETROOT_SOUP");
        itemNames.put(437, "DRAGONS_BREATH");
        itemNames.put(438, "SPLASH_POTION");
        itemNames.put(439, "SPECTRAL_ARROW");
        itemNames.put(440, "TIPPED_ARROW");
        itemNames.put(441, "LINGERING_POTION");
        itemNames.put(442, "SHIELD");
        itemNames.put(443, "ELYTRA");
        itemNames.put(444, "BOAT_SPRUCE");
        itemNames.put(445, "BOAT_BIRCH");
        itemNames.put(446, "BOAT_JUNGLE");
        itemNames.put(447, "BOAT_ACACIA");
        itemNames.put(448, "BOAT_DARK_OAK");
        itemNames.put(449, "TOTEM");
        itemNames.put(450, "SHULKER_SHELL");
        // Id 451 has no entry and falls back to its number in the tooltip.
        itemNames.put(452, "IRON_NUGGET");
        itemNames.put(453, "KNOWLEDGE_BOOK");
        // The table jumps from 453 to 2256; ids in between show as numbers.
        itemNames.put(2256, "GOLD_RECORD");
        itemNames.put(2257, "GREEN_RECORD");
        itemNames.put(2258, "RECORD_3");
        itemNames.put(2259, "RECORD_4");
        itemNames.put(2260, "RECORD_5");
        itemNames.put(2261, "RECORD_6");
        itemNames.put(2262, "RECORD_7");
        itemNames.put(2263, "RECORD_8");
        itemNames.put(2264, "RECORD_9");
        itemNames.put(2265, "RECORD_10");
        itemNames.put(2266, "RECORD_11");
        itemNames.put(2267, "RECORD_12");
    }
}
