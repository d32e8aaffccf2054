/*
 * Main menu screen that places play, options, language and exit buttons, draws a cropped
 * background which drifts with the mouse, a logo and labels, and can overlay a timed message box.
 * initGui builds the buttons and may start a message, layoutButtons positions them from the
 * display size, and drawScreen renders each frame. While a message is showing, button clicks are
 * ignored. drawScreen hides the message once its deadline passes and then runs its callback.
 */
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public final class MainMenuScreen extends BaseScreen {

    private static final TextureLocation playTexture, optionsTexture, languageTexture;
    static final TextureLocation exitTexture;
    static final TextureLocation exitTexture2;
    private Button exitButton;
    private Button playButton, optionsButton, languageButton;

    /**
     * Smoothed mouse position as a fraction of the display, 0 to 1, starting centred so the
     * background opens unshifted.
     */
    private float mouseXSmoothed = 0.5f;
    private float mouseYSmoothed = 0.5f;
    /**
     * Wall-clock millis at which the message expires; 0 after hideMessage, so any click check
     * against it passes.
     */
    private long messageDeadline;
    private List<String> messageLines;
    private Runnable messageCallback;

    static {
        exitTexture = new TextureLocation("cristalixgui:buttons/exit_1.png");
        exitTexture2 = new TextureLocation("cristalixgui:buttons/exit_2.png");
        playTexture = new TextureLocation("cristalixgui:buttons/play.png");
        optionsTexture = new TextureLocation("cristalixgui:buttons/options.png");
        languageTexture = new TextureLocation("cristalixgui:buttons/language.png");
    }

    @Override
    public void initGui() {
        super.initGui();

        GameClient mc = this.client;

        // Only the exit button is an ImageButton and receives this screen; the other three share
        // the plain Button type at 100x100.
        exitButton = new ImageButton(this, mc, exitTexture, 64, 64);
        playButton = new Button(mc, playTexture, 100, 100);
        optionsButton = new Button(mc, optionsTexture, 100, 100);
        languageButton = new Button(mc, languageTexture, 100, 100);
        addButton(playButton);
        addButton(optionsButton);
        addButton(languageButton);
        addButton(exitButton);

        StateReporter.updateState("В меню");
        // The runner is started before resources load; both run on each initGui call.
        mc.getRunner().start();
        mc.loadResources();

        // At most one warning is shown: the CLIENT_ENV check wins over the os.arch check, and
        // neither passes a callback.
        if ("STAGING-FEATURES".equals(System.getProperty("CLIENT_ENV"))) {
            // test client
            showMessage(15000, Arrays.asList(
                    "" + ChatFormat.YELLOW + "Внимание",
                    "",
                    "Вы запустили Тестовый клиент на 8 Java!",
                    "" + ChatFormat.RED + "В скором времени мы прекращаем поддержку данного клиента",
                    "",
                    "Сейчас проходят тесты клиента на 21 Java,",
                    "который в первую очередь получает обновления и багфиксы",
                    "",
                    "" + ChatFormat.RED + "Просим вас тестировать новый клиент на 21 Java!",
                    "",
                    "(клиент можно найти в лаунчере на первом месте)"), null);
        } else if ("x86".equals(System.getProperty("os.arch"))) {
            // 32-bit warning
            showMessage(15000, Arrays.asList(
                    "" + ChatFormat.YELLOW + "Внимание",
                    "",
                    "Клиент запущен через 32 битную JAVA!",
                    "",
                    "" + ChatFormat.RED + "Поддержка 32 битных систем в скором времени прекратиться!",
                    "",
                    "Скачайте 64 битную Java, если у вас 64 битная система!",
                    "Если у Вас уже установлена 64 битная Java,",
                    "то удалить 32 битную с компьютера"), null);
        }
    }

    /**
     * Replaces any current message and callback without running the old callback; duration is
     * added to the current time, so 15000 shows it for 15 s.
     */
    public void showMessage(int duration, List<String> lines, Runnable runnable) {
        this.messageLines = lines;
        this.messageDeadline = System.currentTimeMillis() + duration;
        this.messageCallback = runnable;
    }

    /**
     * The callback runs once and is then cleared, so a second hideMessage call does nothing extra.
     */
    public void hideMessage() {
        this.messageLines = null;
        this.messageDeadline = 0L;
        if(this.messageCallback != null) {
            messageCallback.run();
            this.messageCallback = null;
        }
    }

    @Override
    public void layoutButtons(GameClient mc, int width, int height) {
        super.layoutButtons(mc, width, height);

        int displayWidth = mc.width;
        int displayHeight = mc.height;

        int menuY = displayHeight / 3;
        int middleX = displayWidth / 2;

        // Play and language sit 192 px either side of the centred options button; at 1920x1080,
        // menuY is 360, play is at x 668, options at (910, 310) and language at x 1152.
        playButton.setPosition(middleX - 50 - 50 - 192, menuY);
        optionsButton.setPosition(middleX - 50, menuY - 50);
        languageButton.setPosition(middleX - 50 + 50 + 192, menuY);

        // Anchored 19 px from the right edge of a 64 px button; it is shown and clickable only in
        // full screen.
        exitButton.setPosition(displayWidth - 64 - 19, 18);
        boolean fullScreen = mc.isFullScreen();
        exitButton.setVisible(fullScreen);
        exitButton.setEnabled(fullScreen);
    }

    @Override
    protected void onButtonClicked(Button eb) {
        // While a message is on screen, clicks on every button are dropped.
        if(this.messageDeadline > System.currentTimeMillis()) return;
        if (eb == playButton) {
            if (GameHost.isShiftKeyDown()) {
                // Shift+Ctrl opens the update screen only when either environment variable is set;
                // otherwise Shift alone opens the server list with the update URL.
                if ((System.getenv("CRI_UPDATE") != null || System.getenv("RUNNING_FROM_IDE") != null) && GameHost.isCtrlKeyDown()) {
                    this.client.openScreen(new UpdateScreen(this));
                    return;
                }
                String updateUrl = UpdateChecker.getUpdateUrl();
                this.client.openScreen(new ServerListScreen(this, updateUrl));
            } else {
                // The button stays disabled while the update check runs; only the failure callback
                // re-enables it and opens the server list without a URL.
                eb.setEnabled(false);
                GameClient.getInstance().prepareUpdate();
                UpdateChecker.checkForUpdates(this.client, null, (success) -> {
                    if (!success) {
                        eb.setEnabled(true);
                        this.client.openScreen(new ServerListScreen(this, null));
                    }
                });
            }
        } else if (eb == optionsButton) {
            this.client.openScreen(new OptionsScreen(this, this.client.config));
        } else if (eb == languageButton) {
            this.client.openScreen(new LanguageScreen(this, this.client.config, this.client.getLanguageManager()));
        } else if (eb == exitButton) {
            this.client.shutdown();
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Escape cannot close this screen.
        if (keyCode == Keyboard.KEY_ESCAPE) return;
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        GameClient mc = this.client;

        // -1 acts as an unset marker, so the elapsed whole seconds since the client's base time
        // are recorded on the first drawn frame only.
        if (mc.getPendingSeconds() == -1L) {
            mc.setPendingSeconds((System.nanoTime() - mc.getBaseNanos()) / 1000000000L);
        }

        float texWidth = 1920f;
        float texHeight = 1080f;
        int displayWidth = mc.width;
        int displayHeight = mc.height;

        // Ratio of the display aspect to the 16:9 texture; at 2560x1080 it is about 1.33, giving
        // partY 0.75, so the texture is cropped vertically to v 135..945.
        float value = (float)displayWidth / displayHeight / (texWidth / texHeight);

        float partX, partY;

        if (value > 1f) {
            partX = 1f;
            partY = 1f / value;
        } else {
            partX = value;
            partY = 1f;
        }


        // Each frame moves the smoothed value a fifth of the way toward the current mouse
        // fraction, an exponential ease.
        this.mouseXSmoothed += (Mouse.getX() * 1f / displayWidth - this.mouseXSmoothed) / 5f;
        this.mouseYSmoothed += (Mouse.getY() * 1f / displayHeight - this.mouseYSmoothed) / 5f;
        // The background is 1.2x the display; at the centred value 0.5 the offset is -0.1 of the
        // size, centring it, and it ranges from -0.15 to -0.05 of the size as the mouse moves.
        float offsetX = (displayWidth*1.2f - displayWidth)/2 * (-(this.mouseXSmoothed - 0.5f) - 1f);
        float offsetY = -(displayHeight*1.2f - displayHeight)/2 * (-(this.mouseYSmoothed - 0.5f) + 1f);

        ScreenPreviewRenderer.renderPreview(mc, BackgroundTexture.texture,
                /* top left x; y */ offsetX, offsetY,
                /* w; h */ displayWidth*1.2f, displayHeight*1.2f,
                /* uv1 x; y */ (1f - partX) / 2 * texWidth, (1f - partY) / 2 * texHeight,
                /* uv2 x; y */ ((1f - partX) / 2 + partX) * texWidth, ((1f - partY) / 2 + partY) * texHeight,
                /* tex w; h */ texWidth, texHeight,
                /* rgba */ 1f, 1f, 1f, 1f
        );


        LogoRenderer.render(mc.getScaledResolution().getScaledWidth() / 2.0,
                mc.getScaledResolution().getScaledHeight() * 3 / 4,
                0.4f);

        FontRenderer fontRendererObj = mc.fontRenderer;
        ScaledResolution scaledResolution = mc.getScaledResolution();

        int menuY = displayHeight / 3;
        int middleX = displayWidth / 2;

        String msg = I18n.translate("general.play");
        // Labels are placed in display pixels under each button row, 110 px below menuY for the
        // side buttons and 60 px for options.
        this.drawLabel(scaledResolution, msg, middleX - 50 - 192 - fontRendererObj.getStringWidth(msg) + 2, menuY + 100 + 10, 0xFFFFFFFF);

        msg = I18n.translate("general.options");
        this.drawLabel(scaledResolution, msg, middleX - fontRendererObj.getStringWidth(msg) + 2, menuY + 50 + 10, 0xFFFFFFFF);

        msg = I18n.translate("general.lang");
        this.drawLabel(scaledResolution, msg, middleX + 50 + 192 - fontRendererObj.getStringWidth(msg) + 2, menuY + 100 + 10, 0xFFFFFFFF);

        // Base screen elements draw after the background and labels, so they appear on top of
        // them.
        super.drawBaseScreen(mouseX, mouseY);


        if(this.messageLines != null) {
            // Expiry is only checked while drawing, so the callback fires on the first frame after
            // the deadline.
            if(this.messageDeadline <= System.currentTimeMillis()) {
                hideMessage();
            } else {
                List<String> lines = this.messageLines;
                GlStateHelper.pushMatrix();
                GlStateHelper.disableDepth();

                // Box width is at least 170 or the widest line plus 20; height is 50 plus 10 per
                // line, so 11 lines give 160.
                int desiredWidth = 170;
                for (String line : lines) {
                    desiredWidth = Math.max(desiredWidth, mc.fontRenderer.getStringWidth(line)+20);
                }
                int desiredHeight = 50 + lines.size()*10;

                int startLeft = mc.getScaledResolution().getScaledWidth() / 2 - desiredWidth / 2;
                int startTop = mc.getScaledResolution().getScaledHeight() / 2 - desiredHeight / 2;

                RoundedRectRenderer.drawRoundedRect(startLeft-1, startTop-1, desiredWidth+2, desiredHeight+2, RoundedRectRenderer.makeColor(75, 75, 75, 255), 3);

                RoundedRectRenderer.drawRoundedRect(startLeft, startTop, desiredWidth, desiredHeight, RoundedRectRenderer.makeColor(54, 54, 54, 255), 3);

                int i = 0;
                for (String line : lines) {
                    int lineWidth = mc.fontRenderer.getStringWidth(line);
                    // Lines are centred horizontally and start 5 px per line above the box centre,
                    // spaced 10 px apart.
                    mc.fontRenderer.drawString(line, (startLeft + desiredWidth / 2 - lineWidth / 2), (startTop + desiredHeight / 2 - lines.size() * 5 + i++ * 10), 0xFFFFFFFF);
                }

                GlStateHelper.popMatrix();
            }
        }
    }
}
