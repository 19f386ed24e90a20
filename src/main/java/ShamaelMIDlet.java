import com.nokia.mid.ui.DeviceControl;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

/**
 * Application entry point; builds the main menu and splash screen up front and keeps the backlight
 * on with a repeating timer.
 */
public class ShamaelMIDlet extends MIDlet {

    MainMenu mainMenu;
    Display display;
    SplashCanvas splashCanvas;//the splash screen
    String language = "" ;//the interface language code
    Timer lightTimer;
    boolean recordMissing = false;




    public ShamaelMIDlet() {


        //-----a missing language record means this is the first start of the midlet
         try{
                // Opened without create, so a missing store throws and lands in the catch below,
                // which starts in "ar"; otherwise the stored language is used.
                RecordStore languageStore = RecordStore.openRecordStore("langRecord", false);
                language = new String(languageStore.getRecord(1));
                languageStore.closeRecordStore();
            }catch(Exception recordError){

                recordError.printStackTrace();
                System.out.println("RecordStore not found");

                language = "ar";
                 // SplashCanvas reads this flag to decide whether to show the notice alert before
                 // the main menu.
                 recordMissing = true;


            }

        
            System.out.println("readDBOfMidLet");
            
            // Must be built before the splash canvas, which takes it as the screen to move to.
            mainMenu = new MainMenu(this);
        //---------------------------------------------SPLASH--------------
            display = Display.getDisplay(this);
            splashCanvas = new SplashCanvas(this, mainMenu);
            
            // keeps the backlight on every 15 seconds
            this.lightTimer =new Timer();
            // Starts at once (delay 0) and repeats every 15000 ms, so the lights are reset four
            // times a minute until the timer is cancelled.
            this.lightTimer.schedule(new TimerTask() {
                public void run(){
                    DeviceControl.setLights(0, 100);
                    System.out.println("Light on on on on on on on on on on on on on on");
                }
            }, 0, 15000);


        }
        protected void startApp() throws MIDletStateChangeException {
            // The splash canvas schedules its own exit when shown, so nothing else is needed here.
            display.setCurrent(splashCanvas);

        }

        protected void pauseApp() {      }

        protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {

            lightTimer.cancel();
            notifyDestroyed();
        }
    }
