/*
 * Shows paged text sections on a full-screen MIDP canvas, with screen choosing the section and
 * index choosing the page within it. Each paint draws the background, then runs the one branch
 * matching screen. That branch sets count to the section's page total, draws its title, and clamps
 * index for multi-page sections. It then draws a bottom image for the page position and an "N-M"
 * counter, and reads the page resource through loadLines into the shared lines vector, which
 * drawLines renders and then empties. Key releases step index and request a repaint, and a release
 * of key code -7 puts the menu list back on the display.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen reader in which the field pair screen and index decides what paint shows, and
 * count, written by paint, limits how key presses move between pages. All drawing and resource
 * reading happen inside paint, so no page text is kept between frames; the background image is the
 * only thing loaded once.
 */
public final class ReaderCanvas extends Canvas {

   
    /**
     * Loaded once in the constructor and drawn first in every paint at the top-left corner. If
     * loading fails, the exception is printed and this field stays null.
     */
    Image background;
    /**
     * Section number from 0 to 30, matched by the chain of if blocks in paint. Each value picks
     * its title, its page total and the resource prefix numbered screen+1; for example, screen 6
     * reads the shamael_7_ resources. Any other value draws only the background and the back
     * label.
     */
    int screen;
   
    /**
     * Zero-based page within the current section. Keys change it freely. Paint clamps it to
     * 0..count-1 in multi-page sections, and single-page sections do not read it.
     */
    int index;
	/**
	 * Stores the section only. Index is left untouched, so a page number from the previous section
	 * carries over unless setIndex is also called. Nothing is redrawn until a paint happens.
	 */
	public final void setScreen(int s) {
        screen=s;
    }
	/**
	 * Stores the page without a range check; paint clamps the value for multi-page sections before
	 * using it as a switch key.
	 */
	public final void setIndex(int i) {
        index=i;
    }
	
	
	
   
    /**
     * Page total of the section last painted, written at the start of each section branch in
     * paint. It stays 0 until the first such paint, and keyReleased ignores arrow keys while it is
     * 0.
     */
    int count;
    /**
     * Stream that loadLines opens for the page being read. It is replaced on every call and closed
     * through dataStream in the finally block.
     */
    InputStream stream;
    /**
     * Wraps stream so readUTF can read the page's strings, each stored as a two-byte length
     * followed by modified UTF-8 bytes.
     */
    DataInputStream dataStream;
    /**
     * Displayable that keyReleased puts back on the display when key code -7 is released.
     */
    ShamailList menu;
    /**
     * Buffer shared by loadLines and drawLines. loadLines appends one page's strings, and
     * drawLines renders them and then removes all elements, so the next page starts from an empty
     * vector.
     */
    Vector lines=new Vector();
    /**
     * Owning MIDlet. The constructor reads its language field, and keyReleased uses its display to
     * switch to the menu.
     */
    ShamaelMIDlet midlet;


    /**
     * Sets up full-screen mode, the background image and the back command. The midlet and its
     * language must be non-null, because language.equals is called on them directly.
     */
    public ReaderCanvas(ShamaelMIDlet midlet_,ShamailList menu_){
         // Gives the canvas as much of the display as the device allows; that is the area getWidth
         // and getHeight report to the layout arithmetic in paint.
         setFullScreenMode(true);
        try {
           // A background that cannot be read only prints the stack trace, and construction still
           // completes.
           background = Image.createImage("/z.png");
        } catch (IOException e) {e.printStackTrace();}
        menu=menu_;
        midlet=midlet_;
        // The command is created in every case, with type BACK and priority 1, so showBackCommand
        // and hideBackCommand always have an object to add or remove.
        backCommand= new Command("\u0631\u062c\u0648\u0639",Command.BACK,1);
        // The command is attached here only when language equals "ar". For any other language the
        // canvas starts without it until showBackCommand is called.
        if(midlet.language.equals("ar"))
        addBackCommand();
    }

     /**
      * Detaches backCommand. LCDUI ignores removing a command that is not attached, so this can
      * run in either state.
      */
     private void removeBackCommand(){
        removeCommand(backCommand);

    }
    /**
     * Attaches backCommand. LCDUI ignores adding a command that is already present, so repeated
     * calls leave a single copy.
     */
    private void addBackCommand(){
        addCommand(backCommand);

    }
      /**
       * Public wrapper over addBackCommand; calling it twice leaves one command attached.
       */
      public final void showBackCommand(){
        addBackCommand();
    }
      /**
       * Public wrapper over removeBackCommand; calling it while the command is absent changes
       * nothing.
       */
      public final void hideBackCommand(){
      removeBackCommand();
    }
     /**
      * Assigned in the constructor before the add and remove methods can run, so it is set for the
      * whole life of the canvas.
      */
     Command backCommand;
   
    
    /**
     * Redraws the whole canvas on every call, and the order matters. The background goes first;
     * then the branch for screen draws the title, the bottom image, the counter and the page text.
     * The back label comes last so it lies over everything else. Each branch reads its page
     * resource again on every paint, so changing index only needs a repaint.
     */
    protected final void paint(Graphics g) {

        // Anchored by its top-left corner at 0,0. Because it is painted first, every later drawing
        // covers it.
        g.drawImage(background, 0, 0, Graphics.TOP|Graphics.LEFT);
        // Bold medium monospace is the body font. Each branch switches to an underlined variant
        // for the title and then returns to this face and size.
        g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
      
// These blocks are not chained with else, but screen holds one value, so at most one runs per
// paint. Section 0 has sixteen pages and is the largest.
if(screen==0){
		        
                    
                    // Sixteen pages with indexes 0 to 15, matching the clamp bounds and switch
                    // cases below. Keeping these three in step matters when pages are added.
                    count=16;
                    try {
                        Image.createImage("/Sh.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Underlined bold marks the title line; the plain bold body font is restored
                    // right after it.
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         // x = width/2 centres the title, and y=1 keeps it just inside the top edge.
		         g.drawString("\u0641\u0649 \u0648\u0635\u0641 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    // Kept in a local variable so its height can place the page counter one line
                    // above the bottom edge.
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    // Clamping keeps the switch inside its cases. A RIGHT press on the first page
                    // leaves index at -1, which becomes 0, and an index of 20 carried over from
                    // elsewhere becomes 15.
                    if(index<0) index=0;
                    if(index>15) index=15;
                    
                 // Picks one of three bottom images: a12 for the last page, a22 for the first and
                 // c for pages in between. With count 16, index 15 shows a12, index 0 shows a22
                 // and index 7 shows c.
                 if(count>1){
                if(index==count-1){

                    try {
                        // Each image is loaded from the JAR on every paint. A load failure prints
                        // the trace and skips only that image; the rest of the page still draws.
                        Image c=Image.createImage("/a12.png");
                        // Anchored top-left at the horizontal midpoint, so the image starts at the
                        // centre and extends to the right. With a width of 240 its left edge is at
                        // x=120, and its lower edge touches the bottom of the screen.
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        // Bottom-left placement: y = height - image height puts the lower edge on
                        // the screen bottom, so a 20-pixel image on a 320-pixel screen starts at
                        // y=300.
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        // Middle pages use the same bottom-left position as the first-page image;
                        // only the picture differs.
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.setFont(f);
		         // Shows the total and the one-based page as count-page; count 16 with index 3
		         // gives "16-4". It sits at x=1, one font height above the bottom, and is drawn
		         // after the bottom image so it lies on top of it.
		         g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    // Each case reads one resource into lines and then draws it. loadLines must
                    // run first, because drawLines renders whatever the shared vector holds and
                    // then clears it.
                    switch (index) {
		            case 0:


loadLines("/shamael_1_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :


loadLines("/shamael_1_2");
                                    drawLines(g,lines);
                                    break;
                           case 2 :


loadLines("/shamael_1_3");
                                    drawLines(g,lines);
                                    break;
                            case 3 :


// Resource names do not follow index+1 here. Index 3 reads the _1_3_1 part, and the later indexes
// shift, so index 15 ends at _1_13.
loadLines("/shamael_1_3_1");
                                    drawLines(g,lines);
                                    break;
                            case 4 :


loadLines("/shamael_1_4");
                                    drawLines(g,lines);
                                    break;
                            case 5 :


loadLines("/shamael_1_5");
                                    drawLines(g,lines);
                                    break;
                            case 6 :


loadLines("/shamael_1_6");
                                    drawLines(g,lines);
                                    break;
                            case 7 :


// Another extra part: index 7 reads _1_6_1, which sits between _1_6 and _1_7 in reading order.
loadLines("/shamael_1_6_1");
                                    drawLines(g,lines);
                                    break;
                            case 8 :


loadLines("/shamael_1_7");
                                    drawLines(g,lines);
                                    break;
                            case 9 :


// Index 9 reads _1_7_1, so index 10 continues with _1_8.
loadLines("/shamael_1_7_1");
                                    drawLines(g,lines);
                                    break;
                            case 10 :


loadLines("/shamael_1_8");
                                    drawLines(g,lines);
                                    break;
                            case 11 :


loadLines("/shamael_1_9");
                                    drawLines(g,lines);
                                    break;
                            case 12 :


loadLines("/shamael_1_10");
                                    drawLines(g,lines);
                                    break;
                            case 13 :


loadLines("/shamael_1_11");
                                    drawLines(g,lines);
                                    break;
                            case 14 :


loadLines("/shamael_1_12");
                                    drawLines(g,lines);
                                    break;
                            case 15 :


loadLines("/shamael_1_13");
                                    drawLines(g,lines);
                                    break;
                            default:
                   g.setColor(0,0,0);
                   g.drawString("\u0631\u062c\u0648\u0639",getWidth()-1, getHeight()-(g.getFont().getHeight()), Graphics.TOP|Graphics.RIGHT);
                                    return;

                            }

}
// Section 1 has five pages, read from shamael_2_1 to shamael_2_5, using the same layout as section
// 0.
if(screen==1){
		          count=5;
                    try {
                        Image.createImage("/Sh0.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0644\u0628\u0627\u0633 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    // The same clamp as section 0, with the upper bound count-1 = 4.
                    if(index<0) index=0;
                    if(index>4) index=4;
                    
                 // The bottom-image choice is the same as in section 0. With count 5, index 4
                 // shows a12, index 0 shows a22, and indexes 1 to 3 show c.
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.setFont(f);
		         // Index 2 draws "5-3" at the bottom-left.
		         g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    // The switch needs no default case, because the clamp above leaves only the
                    // values 0 to 4.
                    switch (index) {
		            case 0:

			

loadLines("/shamael_2_1");
                                    drawLines(g,lines);

		                    break;

                           case 1 :

loadLines("/shamael_2_2");
                                    drawLines(g,lines);
                                    break;

                            case 2 :

loadLines("/shamael_2_3");
                                    drawLines(g,lines);
                                    break;

                            case 3 :

loadLines("/shamael_2_4");
                                    drawLines(g,lines);
                                    break;

                            case 4 :

loadLines("/shamael_2_5");
                                    drawLines(g,lines);
                                    break;

                            }

}
// Section 2 has one page. Index is neither clamped nor read, and no counter is drawn, so the same
// resource appears whatever index holds.
if(screen==2){

		          count=1;
                    try {
                        Image.createImage("/Sh1.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0646\u0639\u0644 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.setFont(f);
		         

// The section's only page, loaded directly without a switch on index.
loadLines("/shamael_3_1");
                                    drawLines(g,lines);



		    		   
}

// Section 3 has two pages, with index clamped to 0..1.
if(screen==3){

		          count=2;
                    try {
                        Image.createImage("/Sh2.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u062a\u062e\u062a\u0645 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 // With count 2 there is no middle page. Index 1 shows a12 from the centre, and
                 // index 0 shows a22 at the left.
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.setFont(f);
		         // Index 1 draws "2-2" and index 0 draws "2-1".
		         g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_4_1");
                                    drawLines(g,lines);


		                    break;
                           case 1 :


loadLines("/shamael_4_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}
// Section 4 is a single page like section 2, so index is not read and no counter is drawn.
if(screen==4){

		          count=1;
                    try {
                        Image.createImage("/Sh3.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0639\u0645\u0627\u0645\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    


// drawLines draws unmarked lines in whatever font is current, which here is the bold body font set
// after the title.
loadLines("/shamael_5_1");
                                    drawLines(g,lines);


		    		   
}
// Section 5 is a single page, read from shamael_6_1.
if(screen==5){

		          count=1;
                    try {
                        Image.createImage("/Sh4.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0635\u0641\u0629 \u0627\u0632\u0627\u0631 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                     
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

                    
 



loadLines("/shamael_6_1");
                                    drawLines(g,lines);


		    		   
}


// Section 6 has two pages, clamped to 0..1, with the same layout as section 3.
if(screen==6){

		          count=2;
                    try {
                        Image.createImage("/Sh5.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0645\u0634\u064a\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.setFont(f);
		         g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    // Case 0 reads shamael_7_1 and case 1 reads shamael_7_2; these are the only
                    // values the clamp leaves.
                    switch (index) {
		            case 0:

			

loadLines("/shamael_7_1");
                                    drawLines(g,lines);


		                    break;
                           case 1 :


loadLines("/shamael_7_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}
// Section 7 has three pages, clamped to 0..2. Index 1 is the only middle page, so it alone shows
// the c image.
if(screen==7){

		          count=3;
                    try {
                        Image.createImage("/Sh6.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u062c\u0644\u0633\u062a\u0647 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>2) index=2;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    // The counter is drawn before setFont(f) here, but f is already current, so it
                    // uses the same body font as in the earlier sections.
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_8_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_8_2");
                                    drawLines(g,lines);
                                    break;
                            case 2 :

loadLines("/shamael_8_3");
                                    drawLines(g,lines);
                                    break;

                            }


}
// Section 8 has two pages, clamped to 0..1 and read from shamael_9_1 and shamael_9_2.
if(screen==8){

		          count=2;
                    try {
                        Image.createImage("/Sh7.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u062a\u0643\u0627\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_9_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_9_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}
// Section 9 has three pages, clamped to 0..2 and read from shamael_10_1 to shamael_10_3.
if(screen==9){

		          count=3;
                    try {
                        Image.createImage("/Sh8.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0639\u064a\u0634 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>2) index=2;

                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    // Index 0 draws "3-1" over the a22 image, and index 2 draws "3-3".
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_10_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_10_2");
                                    drawLines(g,lines);
                                    break;
                            case 2 :

loadLines("/shamael_10_3");
                                    drawLines(g,lines);
                                    break;

                            }


}
// Section 10 is a single page from shamael_11_1; index is not read here.
if(screen==10){

		          count=1;
                    try {
                        Image.createImage("/Sh9.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0627\u0643\u0644 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                     
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

loadLines("/shamael_11_1");
                                    drawLines(g,lines);


		    		   
}

// Section 11 is a single page from shamael_12_1, drawn whatever index holds.
if(screen==11){

		          count=1;
                    try {
                        Image.createImage("/Sh10.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u0649 \u0635\u0641\u0629 \u062e\u0628\u0632 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                          
                if(count>1){
                          
                                 
                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_12_1");
                                    drawLines(g,lines);


		    		   
}
// Section 12 is a single page from shamael_13_1.
if(screen==12){


		          count=1;
                    try {
                        Image.createImage("/Sh11.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0642\u0648\u0644 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                   
  

loadLines("/shamael_13_1");
                                    drawLines(g,lines);

		    		   
}

// Section 13 has two pages, clamped to 0..1.
if(screen==13){


		          count=2;
                    try {
                        Image.createImage("/Sh12.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0641\u0627\u0643\u0647\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_14_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_14_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }



}

// Section 14 is a single page from shamael_15_1.
if(screen==14){


		          count=1;
                    try {
                        Image.createImage("/Sh13.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0635\u0641\u0629 \u0634\u0631\u0627\u0628 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_15_1");
                                    drawLines(g,lines);


		    		   
}

// Section 15 has two pages, read from shamael_16_1 and shamael_16_2.
if(screen==15){


		          count=2;
                    try {
                        Image.createImage("/Sh14.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u062a\u0639\u0637\u0631 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_16_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_16_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}

// Section 16 is a single page from shamael_17_1.
if(screen==16){

		          count=1;
                    try {
                        Image.createImage("/Sh15.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0643\u064a\u0641 \u0643\u0627\u0646 \u0643\u0644\u0627\u0645 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_17_1");
                                    drawLines(g,lines);


		    		   
}

// Section 17 is a single page from shamael_18_1.
if(screen==17){

		          count=1;
                    try {
                        Image.createImage("/Sh16.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0636\u062d\u0643 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_18_1");
                                    drawLines(g,lines);


		    		   
}


// Section 18 is a single page from shamael_19_1.
if(screen==18){


		          count=1;
                    try {
                        Image.createImage("/Sh17.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0635\u0641\u0629 \u0645\u0632\u0627\u062d \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_19_1");
                                    drawLines(g,lines);


		    		   
}

// Section 19 has two pages, clamped to 0..1 and read from shamael_20_1 and shamael_20_2.
if(screen==19){

		          count=2;
                    try {
                        Image.createImage("/Sh18.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0635\u0641\u0629 \u0643\u0644\u0627\u0645 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635) ",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    g.setFont(f);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_20_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_20_2");
                                    drawLines(g,lines);
                                    break;
                         
                            }


}

// Section 20 is a single page from shamael_21_1.
if(screen==20){


		          count=1;
                    try {
                        Image.createImage("/Sh19.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0646\u0648\u0645 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                  
                if(count>1){

                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

loadLines("/shamael_21_1");
                                    drawLines(g,lines);


		    		   
}

// Section 21 is a single page from shamael_22_1, drawn whatever index holds, with no counter.
if(screen==21){


		          count=1;
                    try {
                        Image.createImage("/Sh20.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0635\u0648\u0645 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
loadLines("/shamael_22_1");

                                    drawLines(g,lines);


		    		   
}
// Section 22 has three pages. Index 1 reads the _23_1_1 part, so the names run _23_1, _23_1_1,
// _23_2.
if(screen==22){


		          count=3;
                    try {
                        Image.createImage("/Sh21.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>2) index=2;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    // No setFont precedes the counter here; the body font set after the title is
                    // still current.
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                    switch (index) {
		            case 0:

			

loadLines("/shamael_23_1");
                                    drawLines(g,lines);

		                    break;
                           case 1 :

loadLines("/shamael_23_1_1");
                                    drawLines(g,lines);
                                    break;
                            case 2 :

loadLines("/shamael_23_2");
                                    drawLines(g,lines);
                                    break;

                            }


}




// Section 23 has two pages, clamped to 0..1.
if(screen==23){


		          count=2;
                    try {
                        Image.createImage("/Sh22.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0628\u0643\u0627\u0621 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_24_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_24_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}

// Section 24 has two pages, clamped to 0..1 and read from shamael_25_1 and shamael_25_2.
if(screen==24){

		          count=2;
                    try {
                        Image.createImage("/Sh23.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0641\u0631\u0627\u0634 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_25_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_25_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}

// Section 25 has six pages, clamped to 0..5. Indexes 1 to 4 show the c image.
if(screen==25){


		          count=6;
                    try {
                        Image.createImage("/Sh24.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u062a\u0648\u0627\u0636\u0639 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>5) index=5;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    // Index 5 draws "6-6" beside the a12 image.
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_26_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_26_2");
                                    drawLines(g,lines);
                                    break;
                            case 2 :
loadLines("/shamael_26_3");
                                    drawLines(g,lines);
                                    break;
                            case 3:
loadLines("/shamael_26_4");
                                    drawLines(g,lines);
		                    break;
                           case 4 :
loadLines("/shamael_26_5");
                                    drawLines(g,lines);
                                    break;
                            case 5 :
loadLines("/shamael_26_6");
                                    drawLines(g,lines);
                                    break;

                            }


}


// Section 26 has seven pages, the most after section 0, with index clamped to 0..6.
if(screen==26){


		          count=7;
                    try {
                        Image.createImage("/Sh25.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u062e\u0644\u0642 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>6) index=6;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    // Index 6 draws "7-7", and index 3 draws "7-4" over the c image.
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_27_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_27_2");
                                    drawLines(g,lines);
                                    break;
                            case 2 :
loadLines("/shamael_27_3");
                                    drawLines(g,lines);
                                    break;
                            case 3:
loadLines("/shamael_27_4");
                                    drawLines(g,lines);
		                    break;
                           case 4 :
loadLines("/shamael_27_5");
                                    drawLines(g,lines);
                                    break;
                            case 5 :
loadLines("/shamael_27_6");
                                    drawLines(g,lines);
                                    break;
                           case 6 :
loadLines("/shamael_27_7");
                                    drawLines(g,lines);
                                    break;

                            }


}


// Section 27 has two pages, clamped to 0..1.
if(screen==27){


		          count=2;
                    try {
                        Image.createImage("/Sh26.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u062d\u064a\u0627\u0621 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                    
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_28_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_28_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}


// Section 28 has two pages, clamped to 0..1 and read from shamael_29_1 and shamael_29_2.
if(screen==28){


		          count=2;
                    try {
                        Image.createImage("/Sh27.png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);
                    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
                    g.setFont(f);
                    if(index<0) index=0;
                    if(index>1) index=1;
                 if(count>1){
                if(index==count-1){

                    try {
                        Image c=Image.createImage("/a12.png");
                        g.drawImage(c, getWidth()/2, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }

                }
                else if(index==0){
                    try {
                        Image c=Image.createImage("/a22.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
e.printStackTrace();
                    }
                }
                else {
                    try {
                        Image c=Image.createImage("/c.png");
                        g.drawImage(c, 0,getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
                
                    g.drawString(""+count+"-"+(index+1),1, getHeight()-f.getHeight(), Graphics.TOP|Graphics.LEFT);
                  
                    switch (index) {
                           case 0:
loadLines("/shamael_29_1");
                                    drawLines(g,lines);
		                    break;
                           case 1 :
loadLines("/shamael_29_2");
                                    drawLines(g,lines);
                                    break;
                         

                            }


}



// Section 29 is a single page. Its body font comes from a fresh getFont call with the same face,
// style and size as f elsewhere.
if(screen==29){
		         count=1;
                    try {
                        Image.createImage("/Sh28.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
                    g.drawString("\u0641\u064a \u0645\u064a\u0631\u0627\u062b \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635)",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);


                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                if(count>1){
System.out.println("index 29");
                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }


loadLines("/shamael_30_1");
                                    drawLines(g,lines);
}
// Section 30 is the highest section number handled, a single page from shamael_31_1.
if(screen==30){

		         count=1;
                    try {
                        Image.createImage("/Sh29.PNG");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD|Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
		         g.drawString("\u0641\u064a \u0631\u0624\u064a\u0629 \u0627\u0644\u0631\u0633\u0648\u0644 (\u0635) ",getWidth()/2, 1, Graphics.HCENTER|Graphics.TOP);

                   
                    g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                if(count>1){
                                    try {
                                        Image c=Image.createImage("/c.png");
                                        g.drawImage(c, 0, getHeight()-c.getHeight(), Graphics.TOP|Graphics.LEFT);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }


loadLines("/shamael_31_1");
                                    drawLines(g,lines);
                                }

                   // The back label is drawn last and in black, so it stays on top of the page
                   // text. It is right-aligned at the bottom-right corner, one current-font
                   // height above the bottom.
                   g.setColor(0,0,0);
                   g.drawString("\u0631\u062c\u0648\u0639",getWidth()-1, getHeight()-(g.getFont().getHeight()), Graphics.TOP|Graphics.RIGHT);




    }
     /**
      * Renders the strings in lines_ as right-aligned rows from y=30 downward, then empties the
      * vector. A leading marker character picks the row's style and is removed before drawing. Row
      * position depends only on the index i, so each string is one row and is not wrapped or
      * scrolled.
      */
     private void drawLines(Graphics g,Vector lines_){
    // Same face, style and size as the body font in paint. It supplies the row height and is
    // restored after a blue row.
    Font f=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	// Top of the text area, below the title drawn at y=1.
	int y=30;
		        // Rows advance by this height, and underlined rows use it too even though their
		        // font differs.
		        int line_height = f.getHeight();
                      


			// Iterates in vector order, which is the order loadLines read the strings from the
			// resource.
			for (int i=0; i<lines_.size(); i++) {
                             // A StringBuffer is used so deleteCharAt can strip the marker. The
                             // vector holds only the strings loadLines added.
                             StringBuffer line =new StringBuffer((String)lines_.elementAt(i));

                                // An empty string makes charAt(0) throw, which lands in the catch
                                // below; that catch is how blank rows are drawn.
                                try {




		                    
                               // a leading '-' marks a red line, a leading '*' a blue underlined one
                               if( line.charAt(0)=='-'){
                               // Red applies only to this row; black is set again right after
                               // drawing.
                               g.setColor(255,0,0);
                            // Removes the marker so it is not displayed.
                            line.deleteCharAt(0);
		                    // Rows are spaced by the font height and start at y, with a 2-pixel
		                    // drop. For example, a font height of 16 puts row 3 at 30+3*16+2 = 80.
		                    // x = width-1 right-aligns the text for right-to-left script.
		                    g.drawString(line.toString(),getWidth()-1, y+i*line_height+2, Graphics.TOP|Graphics.RIGHT);
                            // Resets to black so the next unmarked row is not drawn in red.
                            g.setColor(0,0,0);
                          } else if(line.charAt(0)=='*')
                              {
							  // An underlined, non-bold medium font for the blue row.
							  g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
							  g.setColor(0,0,255);
							  line.deleteCharAt(0);
		                    // Blue rows get no 2-pixel drop, so they sit 2 pixels higher than red
		                    // and plain rows. At font height 16, row 3 lands at 78 instead of 80.
		                    g.drawString(line.toString(),getWidth()-1, y+i*line_height, Graphics.TOP|Graphics.RIGHT);
							  // Restores the body font and black so later rows are unaffected.
							  g.setFont(f);
							  g.setColor(0,0,0);
							  }
							  else {
							  	// Unmarked rows keep the current colour and font; this method
							  	// resets both only after marked rows.
							  	g.drawString(line.toString(),getWidth()-1, y+i*line_height+2, Graphics.TOP|Graphics.RIGHT);
							  }

                                } catch (Exception e) {
                                     // Reached for an empty string, among other failures, and
                                     // draws the row 15 pixels below its slot. For row 3 at font
                                     // height 16 that is 15+30+48 = 93. Later rows keep their own
                                     // slots, because position depends only on i.
                                     g.drawString(line.toString(),getWidth()-1, 15+y+i*line_height, Graphics.TOP|Graphics.RIGHT);
                                }

                    } lines_.removeAllElements();
    }
    /**
     * Steps through pages on key release: LEFT moves to the next page and RIGHT to the previous,
     * and paint then clamps the result. Every key goes through both checks, the game-action switch
     * first and then the -7 test.
     */
    protected final void keyReleased(int keyCode) {

// count is 0 until a section has been painted, so arrows do nothing before that. In single-page
// sections count is 1, so arrows still change index, and the shifted value is clamped only once a
// multi-page section is shown.
if(count>0){
            // Key codes are device-specific; getGameAction maps them to the LEFT and RIGHT actions
            // tested below.
            switch (getGameAction(keyCode)) {

            case LEFT:
                // Next page: index 0 becomes 1. On the last page the value goes past count-1 until
                // paint clamps it back.
                index++;
                // repaint only queues a paint; the new page is read and drawn when the platform
                // calls paint.
                repaint();
                break;


            case RIGHT:

                // Previous page: on the first page index drops to -1, which paint clamps to 0 in
                // multi-page sections.
                index--;
                repaint();
                break;

            default:
                break;
        }
}

         // A raw key code, not a game action, returns to the menu. This check runs even while
         // count is 0.
         if(keyCode==-7)
            midlet.display.setCurrent(menu);


    }



    /**
     * Appends one resource's strings to lines without clearing it first, so it relies on drawLines
     * having emptied the vector after the previous page. A read error prints the trace and keeps
     * whatever was read before it.
     */
    private void loadLines(String name) {

        // A null name opens nothing and leaves lines unchanged.
        if (name == null) {
            return;
        }



        // Names start with '/', so they resolve from the root of the application JAR rather than
        // relative to this class's package. The result is null when no such resource exists.
        stream =getClass().getResourceAsStream(name);
        // Prints each resource name to standard output as it is opened.
        System.out.println(name);
         // Wrapped even when the resource was not found. With a null stream the first readUTF
         // throws, the catch prints it, and lines stays empty, so the page area is left blank.
         dataStream = new DataInputStream(stream);
        String str=null;

        try {


            // the resource is a sequence of UTF strings terminated by "EOF"
            while (!(str = dataStream.readUTF()).equals("EOF")) {
                 // Each string becomes one row in drawLines, with its marker character still in
                 // place.
                 lines.addElement(str);
            }

     } catch (Exception e) {
            // A resource that ends without the sentinel throws EOFException here after its last
            // string. The strings read before that point are kept and drawn.
            e.printStackTrace();
     } finally {
            try {
                // Closing dataStream also closes stream. The null check skips the close when the
                // resource was not found.
                if (stream != null) dataStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
     }

    }

    }
