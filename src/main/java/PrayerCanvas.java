/*
 * Shows a background image with lines of text read from a bundled resource and plays a bundled AMR
 * recording while the screen is visible. Each paint reloads the text into the shared lines vector,
 * draws it and clears it again, then asks playAudio to start sound, which it does only while no
 * player is open. The back command closes the player and returns to the main menu, and the Arabic
 * or English back command is chosen from the midlet's language.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final  class PrayerCanvas  extends Canvas implements CommandListener {
        Image image;
        Command backCommand,returnCommand;
        MainMenu menu;
        ShamaelMIDlet midlet;
        /**
         * Passed to VolumeControl.setLevel, whose scale runs from 0 to 100.
         */
        public int volume = 100;
        VolumeControl volumeControl;
        Player player;
        InputStream textStream;
        DataInputStream textReader;
        /**
         * Filled by loadText and emptied by drawLines within one paint, so its content never
         * outlives a repaint.
         */
        Vector lines = new Vector();
  

        public PrayerCanvas(MainMenu menu, ShamaelMIDlet midlet) {

            this.setTitle("الصلاة الإبراهيمية");
            this.menu = menu;
            this.midlet = midlet;
            try{
                image = Image.createImage("/z.png");
            }catch(IOException e){
                e.printStackTrace();
            }
            returnCommand = new Command("رجوع", Command.BACK, 1);
            backCommand = new Command("Back", Command.BACK, 1);
            this.setCommandListener(this);
            // Only one of the two back commands is attached, matching the stored language.
            if(midlet.language.equals("ar")){
                showReturnCommand();

            }else{
                showBackCommand();

            }


        }

        private void hideReturnCommand(){
            this.removeCommand(returnCommand);
        }
        private void showReturnCommand(){
            this.addCommand(returnCommand);
        }
        private void hideBackCommand(){
            this.removeCommand(backCommand);
        }
        private void showBackCommand(){
            this.addCommand(backCommand);
        }
        public final void switchToArabic(){
           
            hideBackCommand();
            showReturnCommand();
            
        }
        public final void switchToEnglish(){
            hideReturnCommand();
            showBackCommand();

        }
        /**
         * Each repaint reloads the text. A player is created and started only while none is open,
         * so a repaint neither restarts nor overlaps the audio; Back closes it.
         */
        protected final void paint(Graphics g){
            // Drawn first so the text below is painted on top of it.
            g.drawImage(image, 0, 0, Graphics.TOP|Graphics.LEFT);
            loadText("/gamal");
            drawLines(g, lines);
            playAudio("/salat.amr", "Audio/amr");
        }
        public final void commandAction(Command c, Displayable d){
            if(c == backCommand||c == returnCommand){
                // Closing the player before leaving stops the sound and lets the next paint start
                // it from the beginning.
                stopPlayer();
                midlet.display.setCurrent(menu);
                
            }
        }
        private void playAudio(String path, String contentType) {
            // An open player, even one that has reached the end of the clip, blocks a new one
            // until stopPlayer runs.
            if (path == null || player != null) {
                return;
            }
            try {
                player = Manager.createPlayer(this.getClass().getResourceAsStream(path),contentType);
                player.realize();
                player.start();
                volumeControl = (VolumeControl) player.getControl("VolumeControl");
                volumeControl.setLevel(volume);
                
            } catch (Exception e) {
                e.printStackTrace();
                // Closes whatever part of the player was built and clears the field, so the next
                // paint tries again.
                stopPlayer();
               
            }
        }
        private void stopPlayer(){
            if (player != null) {
                player.close();
                player = null;
            }
        }
        // reads UTF lines until the "EOF" marker
        private void loadText(String path) {
            if (path == null) {
            return;
            }
            textStream = this.getClass().getResourceAsStream(path);
            System.out.println(path);
            textReader = new DataInputStream(textStream);
            String line = null;
            try {
                // readUTF reads a two-byte length followed by modified UTF-8 text. The marker
                // itself is not stored, and a stream ending without it throws EOFException, which
                // is caught and leaves the lines read so far.
                while (!(line = textReader.readUTF()).equals("EOF")) {

                    lines.addElement(line);

                }

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    // Closing the DataInputStream also closes the resource stream it wraps.
                    if (textStream != null) textReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        private void drawLines(Graphics g, Vector lines) {
            Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
            g.setFont(f);
            // y grows by 5 per line on top of i times the font height, so lines sit the font
            // height plus 5 apart: with height 12 they start at 20, 37 and 54.
            int y = 20;
            for (int i = 0; i < lines.size() ; i++) {
               String line = (String) lines.elementAt(i);
               try{
                g.drawString(line, (this.getWidth() - 5), y + i * f.getHeight(), Graphics.TOP | Graphics.RIGHT);
                y += 5;
               }catch(Exception e){
                   g.drawString(line, (this.getWidth() - 5), y + i * f.getHeight(), Graphics.TOP | Graphics.RIGHT);
               }
                
            }

            // Without this, the next paint's loadText would append a second copy of the text.
            lines.removeAllElements();

        }



    }
