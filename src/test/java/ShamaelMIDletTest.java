/*
 * Each test launches the MIDlet anew through the headless host in start, then reaches screens
 * through the MIDlet's own fields and fires their commands and key handlers directly. Key releases
 * and paints go through serially, which queues them on the display's event thread and waits for
 * them, so they run in order with the MIDlet's own events. Paints are caught by Recorder, a
 * Graphics that logs each drawn string with its colour and underline. Screen changes are checked
 * by await, which polls Display.getCurrent. Private loaders and the screens' command lists are
 * reached by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Starts ShamaelMIDlet in MicroEmulator's headless host (memory RMS, so each test is a first
 * start) and drives its screens as a user does: commands, key releases and paints.
 */
public class ShamaelMIDletTest {

    ShamaelMIDlet midlet;
    MainMenu menu;

    /**
     * Headless.main starts the named MIDlet and returns, and the fields then point at that running
     * instance; every test begins on the splash, because this method waits for it.
     */
    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "ShamaelMIDlet"});
        // The cast holds only if ShamaelMIDlet was loaded by the same class loader as this test,
        // which the launch argument above asks for.
        midlet = (ShamaelMIDlet) MIDletBridge.getCurrentMIDlet();
        menu = midlet.mainMenu;
        await(midlet.display, midlet.splashCanvas);
    }

    // ---- one test a job ----

    @Test
    public void startLeavesTheSplashForTheNoticeOnlyOnTheFirstStart() throws Exception {
        // Any key code leaves the splash; on this first start the notice alert must come up before
        // the menu.
        midlet.splashCanvas.keyPressed(0);
        await(midlet.display, midlet.splashCanvas.alert);
        dismissNotice();

        // A second instance started after the first one must skip the notice and reach the menu by
        // itself.
        ShamaelMIDlet later = new ShamaelMIDlet();
        later.startApp();
        await(later.display, later.splashCanvas);
        // no key: the one-second timer leaves the splash, straight for the menu
        await(later.display, later.mainMenu);
    }

    @Test
    public void mainMenuOpensItsFourScreensInTheOrderOfItsItems() throws Exception {
        toMenu();
        // Index i of this array is the screen that menu item i must open.
        Displayable[] screens = {menu.cardScreen, menu.shamailScreen, menu.virtueScreen, menu.ibrahimScreen};
        for (int item = 0; item < screens.length; item++) {
            open(item);
            await(midlet.display, screens[item]);
            // The menu comes back through setCurrent rather than a screen's own command, so each
            // item is opened from a shown menu.
            midlet.display.setCurrent(menu);
            await(midlet.display, menu);
        }
    }

    @Test
    public void cardSectionPagesTurnAndStopAtBothEnds() throws Exception {
        toMenu();
        open(0);
        CardList cards = menu.cardScreen;
        // No selection is set, so the list's current entry opens its detail canvas.
        cards.commandAction(cards.showCommand, cards);
        PageReaderCanvas page = cards.detailCanvas;
        await(midlet.display, page);

        // The first card entry is expected to span 7 pages.
        turnsToBothEndsAndStops(page::keyReleased, page::paint, 7);
        // Key code -7 must leave the canvas for the list that opened it.
        serially(() -> page.keyReleased(-7));
        await(midlet.display, cards);
    }

    @Test
    public void chapterPagesTurnAndStopAtBothEndsAndAOnePageChapterStays() throws Exception {
        toMenu();
        open(1);
        ShamailList chapters = menu.shamailScreen;
        chapters.commandAction(chapters.showCommand, chapters);
        ReaderCanvas reader = chapters.detailCanvas;
        await(midlet.display, reader);

        turnsToBothEndsAndStops(reader::keyReleased, reader::paint, 16);
        serially(() -> reader.keyReleased(-7));
        await(midlet.display, chapters);

        // The third chapter is expected to have one page, so a next-page key must leave the footer
        // and the chapter title unchanged.
        chapters.setSelectedIndex(2, true);
        chapters.commandAction(chapters.showCommand, chapters);
        await(midlet.display, reader);
        Recorder drawn = press(reader::keyReleased, reader::paint, key(Canvas.LEFT), 1);
        assertTrue(drawn.shows("الباب 3"));
        assertTrue(drawn.shows("الصفحة 1 من 1"));
    }

    @Test
    public void virtuePagesStopAtBothEndsAndBackKeyReturnsToTheMenu() throws Exception {
        toMenu();
        open(2);
        VirtueCanvas virtue = menu.virtueScreen;
        await(midlet.display, virtue);

        turnsToBothEndsAndStops(virtue::keyReleased, virtue::paint, 6);
        serially(() -> virtue.keyReleased(-7));
        await(midlet.display, menu);
    }

    @Test
    public void prayerScreenDrawsItsTextAndPlaysUntilBack() throws Exception {
        toMenu();
        open(3);
        PrayerCanvas prayer = menu.ibrahimScreen;
        await(midlet.display, prayer);

        Recorder drawn = draw(prayer::paint);
        assertTrue(drawn.shows("الصلاة الإبراهيمية"));
        // Kept so the later checks can tell a reused player from a new one.
        Player first = prayer.player;
        assertEquals(Player.STARTED, first.getState());
        assertEquals(100, prayer.volumeControl.getLevel());

        // a repaint keeps the one player playing; Back closes it, and the next showing plays anew
        draw(prayer::paint);
        assertSame(first, prayer.player);
        assertEquals(Player.STARTED, first.getState());
        prayer.commandAction(prayer.returnCommand, prayer);
        assertEquals(Player.CLOSED, first.getState());
        await(midlet.display, menu);
        draw(prayer::paint);
        assertEquals(Player.STARTED, prayer.player.getState());
    }

    @Test
    public void helpFormHoldsTheHelpLines() throws Exception {
        toMenu();
        menu.commandAction(menu.helpCommandAr, menu);
        await(midlet.display, menu.helpForm);
        // The form must hold 7 items; only the first and last texts are checked.
        assertEquals(7, menu.helpForm.size());
        assertEquals("اختر عنوانا من القائمة\n", ((StringItem) menu.helpForm.get(0)).getText());
        assertEquals("ضبط اللغة، خروج.\n", ((StringItem) menu.helpForm.get(6)).getText());

        menu.commandAction(menu.backCommandAr, menu.helpForm);
        await(midlet.display, menu);
    }

    @Test
    public void aboutShowsItsTextInEachLanguage() throws Exception {
        toMenu();
        menu.commandAction(menu.aboutCommandAr, menu);
        await(midlet.display, menu.aboutAlert);
        assertTrue(menu.aboutAlert.getString().startsWith("الشمائل المحمدية\nالاصدار 1.00.12"));

        // No await here: the alert is already current, and the English command must change the
        // text of the same alert object.
        menu.commandAction(menu.aboutCommandEn, menu);
        assertTrue(menu.aboutAlert.getString().startsWith("El Shamael \n\nVersion : 1.00.12"));
    }

    @Test
    public void exitAsksFirstAndYesDestroysTheMIDlet() throws Exception {
        toMenu();
        menu.commandAction(menu.exitCommandAr, menu);
        await(midlet.display, menu.exitConfirmAlert);
        // No must go back to the menu and leave the MIDlet running.
        menu.commandAction(menu.noCommandAr, menu.exitConfirmAlert);
        await(midlet.display, menu);

        menu.commandAction(menu.exitCommandAr, menu);
        await(midlet.display, menu.exitConfirmAlert);
        menu.commandAction(menu.yesCommandAr, menu.exitConfirmAlert);
        // a destroyed MIDlet hands the emulator back to its launcher
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void languageSwitchChangesEveryScreenAndKeepsOneRecord() throws Exception {
        toMenu();
        menu.commandAction(menu.languageCommandAr, menu);
        await(midlet.display, menu.languageList);
        // Index 0 of the language list picks English, and index 1 picks Arabic.
        menu.languageList.setSelectedIndex(0, true);
        menu.commandAction(menu.selectLanguageCommandAr, menu.languageList);
        assertLanguage(true);
        assertEquals("en", storedLanguage());
        // the next start keeps the stored choice
        assertEquals("en", new ShamaelMIDlet().language);
        // storedLanguage asserts a single record, so the read by the new instance, and the later
        // switch back to Arabic, must both leave the store at one record.
        assertEquals("en", storedLanguage());

        menu.commandAction(menu.languageCommandEn, menu);
        await(midlet.display, menu.languageList);
        menu.languageList.setSelectedIndex(1, true);
        menu.commandAction(menu.selectLanguageCommandEn, menu.languageList);
        assertLanguage(false);
        assertEquals("ar", storedLanguage());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void readersDrawRedUnderlinedBlueAndEmptyLines() throws Exception {
        // Worked example: "-red" is drawn in 0xFF0000, which prints as "ff0000", with its sign
        // dropped; the empty line follows in black, printed "0"; "*blue" is 0x0000FF, printed
        // "ff", with an underlined font; and "plain" is in black.
        List<String> expected = Arrays.asList("ff0000:red", "0:", "ff_:blue", "0:plain");
        PageReaderCanvas page = menu.cardScreen.detailCanvas;
        ReaderCanvas reader = menu.shamailScreen.detailCanvas;
        VirtueCanvas virtue = menu.virtueScreen;
        Object[][] readers = {{page.lines, (Consumer<Graphics>) page::paint},
            {reader.lines, (Consumer<Graphics>) reader::paint}, {virtue.lines, (Consumer<Graphics>) virtue::paint}};
        for (Object[] each : readers) {
            // paint loads its page after these lines and draws them all
            ((Vector) each[0]).addAll(Arrays.asList("-red", "", "*blue", "plain"));
            Recorder drawn = draw((Consumer<Graphics>) each[1]);
            // indexOfSubList needs all four entries next to each other and in this order; on
            // failure the message lists everything drawn.
            assertTrue(drawn.drawn.toString(), Collections.indexOfSubList(drawn.drawn, expected) >= 0);
        }
    }

    @Test
    public void pageReadsStopAtEofAndAMissingPageAddsNothing() throws Exception {
        // Each row holds an object, the name of its private loader that takes one String path, and
        // the vector that loader appends to.
        Object[][] readers = {{menu.cardScreen.detailCanvas, "loadPage", menu.cardScreen.detailCanvas.lines},
            {menu.shamailScreen.detailCanvas, "loadLines", menu.shamailScreen.detailCanvas.lines},
            {menu.virtueScreen, "loadPage", menu.virtueScreen.lines},
            {menu.ibrahimScreen, "loadText", menu.ibrahimScreen.lines}, {menu, "loadHelpText", menu.helpLines}};
        for (Object[] each : readers) {
            Method load = each[0].getClass().getDeclaredMethod((String) each[1], String.class);
            load.setAccessible(true);
            Vector lines = (Vector) each[2];
            // Cleared first, so only the two loads below count.
            lines.removeAllElements();
            // This resource must give exactly the line "a" and stop at end of file.
            load.invoke(each[0], "/eof_page");
            // A missing resource must add nothing and must not throw, since invoke would wrap an
            // exception and fail the test.
            load.invoke(each[0], "/no_such_page");
            assertEquals((String) each[1], Arrays.asList("a"), lines);
        }
    }

    @Test
    public void listCommandsWithNothingSelectedStayOnTheList() throws Exception {
        toMenu();
        // Written in full because java.util.List is also imported.
        javax.microedition.lcdui.List[] lists = {menu.cardScreen, menu.shamailScreen, menu};
        for (javax.microedition.lcdui.List list : lists) {
            midlet.display.setCurrent(list);
            await(midlet.display, list);
            // With no entries, getSelectedIndex gives -1, so the command has nothing to open.
            list.deleteAll();
            ((CommandListener) list).commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
            // An empty task runs the event thread once more, so any screen change the command set
            // off shows up before the check.
            serially(() -> { });
            assertSame(list, midlet.display.getCurrent());
        }
    }

    // ---- helpers ----

    /** Leaves the splash by a key and dismisses the first-start notice. */
    private void toMenu() throws Exception {
        // Called from the test thread, not through serially; the splash does not paint here.
        midlet.splashCanvas.keyPressed(0);
        dismissNotice();
    }

    private void dismissNotice() throws Exception {
        // The alert is dismissed through the display's command path, as when its timeout or a user
        // ends it; it must then hand over to the menu.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(Alert.DISMISS_COMMAND,
                midlet.display.getCurrent());
        await(midlet.display, menu);
    }

    private void open(int item) {
        // The item is selected first, because the show command acts on the menu's selection.
        menu.setSelectedIndex(item, true);
        menu.commandAction(menu.showCommand, menu);
    }

    private void assertLanguage(boolean english) throws Exception {
        // Each row holds a screen, its English command (null where the screen has no English one)
        // and its Arabic command.
        Object[][] sets = {{menu, menu.exitCommandEn, menu.exitCommandAr},
            {menu, menu.languageCommandEn, menu.languageCommandAr},
            {menu.cardScreen, menu.cardScreen.backCommand, menu.cardScreen.returnCommand},
            {menu.shamailScreen, menu.shamailScreen.selectCommand, menu.shamailScreen.showCommand},
            {menu.ibrahimScreen, menu.ibrahimScreen.backCommand, menu.ibrahimScreen.returnCommand},
            {menu.cardScreen.detailCanvas, null, menu.cardScreen.detailCanvas.backCommand},
            {menu.shamailScreen.detailCanvas, null, menu.shamailScreen.detailCanvas.backCommand},
            {menu.virtueScreen, null, menu.virtueScreen.backCommand}};
        for (Object[] set : sets) {
            Displayable screen = (Displayable) set[0];
            // has(screen, null) is false, so rows with no English command expect false in both
            // languages.
            assertEquals(english && set[1] != null, has(screen, set[1]));
            // The Arabic command must be present exactly when English is off; for example, in
            // English a detail canvas must drop its back command.
            assertEquals(!english, has(screen, set[2]));
        }
    }

    private static boolean has(Displayable screen, Object command) throws Exception {
        // The screen's command list is read through reflection, with access checks turned off.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return ((Vector) commands.invoke(screen)).contains(command);
    }

    private static String storedLanguage() throws Exception {
        // With createIfNecessary false, the open throws if no language was ever stored, which
        // fails the test.
        RecordStore record = RecordStore.openRecordStore("langRecord", false);
        assertEquals(1, record.getNumRecords());
        // MIDP numbers the first record added to a store 1; the bytes are decoded with the
        // platform charset.
        return new String(record.getRecord(1));
    }

    private static void await(Display display, Displayable expected) throws InterruptedException {
        // Up to 100 polls of 50 ms, about five seconds, ending early once the screen is current;
        // assertSame then reports a screen that never changed.
        for (int i = 0; i < 100 && display.getCurrent() != expected; i++) {
            Thread.sleep(50);
        }
        assertSame(expected, display.getCurrent());
    }

    /** Runs the task on the emulator's event thread, where its own key events and paints run. */
    private void serially(Runnable task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        midlet.display.callSerially(() -> {
            // If the task throws, countDown is never reached, so the wait times out and the
            // assertion fails after five seconds.
            task.run();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private Recorder draw(Consumer<Graphics> paint) throws InterruptedException {
        // A fresh Recorder for each paint, so shows sees only that paint's strings.
        Recorder recorder = new Recorder();
        serially(() -> paint.accept(recorder));
        return recorder;
    }

    /** Pages past the last page and back past the first one, checking the footer and the page. */
    private void turnsToBothEndsAndStops(IntConsumer keyReleased, Consumer<Graphics> paint, int pages)
            throws InterruptedException {
        // Worked example with 7 pages: RIGHT on page 1 stays there, and the marker reads "7-1"; 7
        // LEFT presses reach page 7 after six and stop on the seventh ("7-7"); 7 RIGHT presses
        // return to page 1 and stop. Only the paint after the last press is checked.
        Recorder drawn = press(keyReleased, paint, key(Canvas.RIGHT), 1);
        assertTrue(drawn.shows(pages + "-1"));
        assertTrue(drawn.shows("الصفحة 1 من " + pages));
        drawn = press(keyReleased, paint, key(Canvas.LEFT), pages);
        assertTrue(drawn.shows(pages + "-" + pages));
        assertTrue(drawn.shows("الصفحة " + pages + " من " + pages));
        drawn = press(keyReleased, paint, key(Canvas.RIGHT), pages);
        assertTrue(drawn.shows(pages + "-1"));
    }

    /** The device's key code for a game action: LEFT turns to the next page, RIGHT to the previous. */
    private int key(int gameAction) {
        // One canvas's key mapping is used for every reader in these tests.
        return menu.virtueScreen.getKeyCode(gameAction);
    }

    private Recorder press(IntConsumer keyReleased, Consumer<Graphics> paint, int key, int times)
            throws InterruptedException {
        // With times at 0 the loop never runs and null is returned.
        Recorder drawn = null;
        for (int i = 0; i < times; i++) {
            // Each press is followed by its own paint, but only the log of the last paint is
            // returned.
            serially(() -> keyReleased.accept(key));
            drawn = draw(paint);
        }
        return drawn;
    }

    /** Keeps each string drawn as "colour[_]:text", with _ for an underlined font. */
    static final class Recorder extends Graphics {
        final List<String> drawn = new ArrayList<>();
        private int color;
        private Font font = Font.getDefaultFont();

        public void setColor(int rgb) {
            color = rgb;
        }

        public void setColor(int red, int green, int blue) {
            // Packs the parts as 0xRRGGBB; for example (255, 0, 0) gives 0xFF0000.
            color = (red << 16) | (green << 8) | blue;
        }

        public void setFont(Font font) {
            this.font = font;
        }

        public Font getFont() {
            return font;
        }

        /**
         * Images are ignored, so the log holds text only.
         */
        public void drawImage(Image image, int x, int y, int anchor) {
        }

        public void drawString(String text, int x, int y, int anchor) {
            // toHexString drops leading zeros, so black logs as "0" and 0x0000FF as "ff".
            drawn.add(Integer.toHexString(color) + (font.isUnderlined() ? "_" : "") + ":" + text);
        }

        boolean shows(String text) {
            // Only the text after the colon is compared, whatever the colour or underline.
            return drawn.stream().anyMatch(each -> each.endsWith(":" + text));
        }
    }
}
