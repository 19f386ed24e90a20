/*
 * Shows a centred full-screen image until a key, a tap or a one-second timer leads to the main
 * menu. When no language record was found at start, an alert that stays until dismissed appears
 * first.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {
private Image splashImage;
    private ShamaelMIDlet midlet;
    private MainMenu mainMenu;
  private Timer timer;
  Alert alert ;

   public SplashCanvas(ShamaelMIDlet midlet, MainMenu mainMenu) {
     this.setFullScreenMode (true);
     this.midlet = midlet;
 this.mainMenu=mainMenu;
      timer = new Timer();
      try{

          splashImage = Image.createImage("/S_vf.png");
          
      }catch(IOException e){
          e.printStackTrace();
      }
      alert=new Alert("نبذة");


 }
 protected final void paint(Graphics g) {
     g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
     g.drawImage(splashImage, this.getWidth()/2,this.getHeight()/2 , Graphics.HCENTER|Graphics.VCENTER);

 }
  private void exitSplash() {
      // Cancelling stops a pending timer task from repeating the exit after a key or tap.
      timer.cancel();
      if (midlet.recordMissing) {

          // FOREVER keeps the alert up until the user dismisses it, after which mainMenu is shown.
          alert.setTimeout(Alert.FOREVER);
          alert.setString("  محتويات هذا البرنامج تــمت  \n"+
                  " مراجعتها بواسطــــه الأزهــــــر  \n"+
                  " الشريــــــــف ولا يـــــوجد بـها  \n" +
                  " ما يتعــــــارض مع العــقـــــيدة   \n" +
                  " الإسلامية حقوق الطبع محفوظة  \n"+
                  " لدى شركة المثال 2003-2006 ");
          // Full-screen mode is turned off before leaving in both branches.
          this.setFullScreenMode(false);
          midlet.display.setCurrent(alert,mainMenu);
      }else{
          this.setFullScreenMode(false);
          midlet.display.setCurrent(mainMenu);
      }

  }
  /**
   * Static entry used by SplashTimerTask to reach the private exit.
   */
  static void exitSplash(SplashCanvas canvas) {
      canvas.exitSplash();
  }
  protected final void keyPressed(int keyCode) {
      exitSplash();
  }
  protected final void showNotify() {
     /////------leave the splash screen after one second-------////
      timer.schedule(new SplashTimerTask(this), 1000);
  }
  protected final void pointerPressed(int x, int y) {
      exitSplash();
  }
 }
