/*
 * Shows six full-screen pages of text over a background image, one page per paint. paint clamps
 * pageIndex to 0..5, draws a title, a position image and a "6-n" counter. It then has loadPage
 * read that page's resource into the shared lines vector and drawLines draw and empty it.
 * keyReleased turns pages with the left and right game actions and returns to the menu on key code
 * -7. MainMenu calls enableBack and disableBack when the language changes.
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

public final class VirtueCanvas extends Canvas 
{
    Image background;
    int pageCount;
    /**
     * Zero-based page number; keyReleased can push it outside 0..5, and the next paint pulls it
     * back.
     */
    int pageIndex = 0;
    Command backCommand;
    MainMenu menu;
	ShamaelMIDlet midlet;
    InputStream stream;
	DataInputStream dataStream; 
	/**
	 * Holds the current page's lines between loadPage and drawLines.
	 */
	Vector lines = new Vector();
  
    public VirtueCanvas( MainMenu menu , ShamaelMIDlet midlet)
    {
        this.setFullScreenMode( true );
        
        try
        {
            background = Image.createImage("/z.png");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        backCommand = new Command( "رجوع" , Command.BACK , 1 );
        
        this.menu = menu;
		this.midlet = midlet;
        
        // The back command is attached at construction only for Arabic; MainMenu toggles it later
        // through enableBack and disableBack.
        if(midlet.language.equals("ar"))
            this.addBackCommand();
        
    }
    
    private void removeBackCommand()
    {
        removeCommand( backCommand );
    }
    
	private void addBackCommand()
    {
		this.addCommand( backCommand );
    }
    
	public final void enableBack()
    {
		this.addBackCommand();
    }
	
	public final void disableBack()
    {
		this.removeBackCommand();
    }
    
    protected final void paint( Graphics g )
    {
        g.drawImage( background , 0 , 0 , Graphics.TOP | Graphics.LEFT );
        
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        // Set on every paint. Since it starts at zero, keyReleased turns no pages until the first
        // paint has run.
        pageCount = 6;
  
		// the image is loaded but never drawn
		try
		{
			Image.createImage("/Sh30.PNG");
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}	
	
		g.setFont( Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD | Font.STYLE_UNDERLINED , Font.SIZE_MEDIUM));
		g.drawString("الصلاة على النبى (ص)" , getWidth()/2 , 1 , Graphics.TOP | Graphics.HCENTER);
		
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		g.setFont( font );

		// Clamping here absorbs extra key presses. For example, LEFT on the sixth page raises
		// pageIndex to 6, and this line sets it back to 5.
		if(pageIndex < 0)  pageIndex = 0;
		if(pageIndex > 5)  pageIndex = 5;
		    
		if (pageCount > 1) 
		{
			// The last page draws its image from the horizontal centre, the first page from the
			// left edge, and every middle page uses the same image at the left edge.
			if (pageIndex == pageCount - 1) 
			{
				try
				{
					Image image = Image.createImage("/a12.png");
		            g.drawImage( image , this.getWidth() / 2 , this.getHeight() - image.getHeight() , Graphics.TOP | Graphics.LEFT  );
				}
				catch (IOException e)
				{
		            e.printStackTrace();
				}
			}
			else if (pageIndex == 0) 
			{
				try
				{
					Image image = Image.createImage("/a22.png");
		            g.drawImage( image , 0 , this.getHeight() - image.getHeight() , Graphics.TOP | Graphics.LEFT  );
				}
				catch (IOException e)
				{
		            e.printStackTrace();
				}
			}
			else
			{
				try
				{
					Image image = Image.createImage("/c.png");
					g.drawImage(image , 0, getHeight() - image.getHeight() , Graphics.TOP | Graphics.LEFT);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
							
        g.setFont(font);
        // For pageIndex 2 this draws "6-3" in the bottom-left corner.
        g.drawString( "" + pageCount +"-" + (pageIndex + 1) , 1 , getHeight() - font.getHeight() , Graphics.TOP | Graphics.LEFT);
       
       	// Each case reads page file number pageIndex + 1, so the resource is read again on every
       	// repaint.
       	switch(pageIndex)
		{
		    case 0:
		    this.loadPage("/fadl_1");
            this.drawLines( g , lines );
			break;
			
			case 1:
		    this.loadPage("/fadl_2");
            this.drawLines( g , lines );
			break;
			
			case 2:
		    this.loadPage("/fadl_3");
            this.drawLines( g , lines );
			break;
			
			case 3:
		    this.loadPage("/fadl_4");
            this.drawLines( g , lines );
			break;
			
			case 4:
		    this.loadPage("/fadl_5");
            this.drawLines( g , lines );
			break;
			
			case 5:
		    this.loadPage("/fadl_6");
            this.drawLines( g , lines );
			break;
		}
        
       	g.setColor( 0x000000 );
        // The label is drawn at the bottom right whether or not the back command is attached.
        g.drawString( "رجوع" , getWidth() - 1 , getHeight() - g.getFont().getHeight() , Graphics.TOP | Graphics.RIGHT );

    }// end paint
   
       
    /**
     * Draws line i right-aligned at y = 30 + i * fontHeight, plus 2 for plain and red lines. With
     * a font height of 15, the third line (i = 2) lands at y 62. A leading '-' draws the rest in
     * red and a leading '*' draws the rest blue and underlined. An empty line makes charAt throw,
     * so the catch draws it at y = 45 + i * fontHeight.
     */
    private void drawLines( Graphics g , Vector lines )
    {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        int fontHeight = font.getHeight();
        
        StringBuffer buffer;
        char ch;
        
        for( int i = 0; i < lines.size(); i++)
        {
            buffer = new StringBuffer( (String)lines.elementAt( i ) );
            
            try{
                ch = buffer.charAt( 0 );
                if( ch == '-' )
                {
                    // special line
                    g.setColor( 255, 0, 0 );
                    buffer.deleteCharAt( 0 );
                    g.drawString( buffer.toString() , getWidth() - 1 , 30 + (i * fontHeight) + 2   , Graphics.TOP | Graphics.RIGHT );
                    // The colour is reset so that the following lines are drawn black.
                    g.setColor( 0, 0 , 0 );
                }
                else if( ch == '*' ) {
                    // The font is swapped only for this line and restored below, because every
                    // other line uses the bold font.
                    g.setFont( Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
                    g.setColor( 0, 0 , 255 );
                    buffer.deleteCharAt( 0 );
                    g.drawString( buffer.toString() , getWidth() - 1 , 30 +(i * fontHeight)  , Graphics.RIGHT | Graphics.TOP );
                    g.setFont( font );
                    g.setColor( 0, 0, 0 );
                }else{
                        g.drawString( buffer.toString(), getWidth() - 1 , 30 + (i * fontHeight) + 2  ,Graphics.TOP | Graphics.RIGHT );
                }
            }catch( Exception ex )
            {
                g.drawString( buffer.toString() , getWidth() - 1 , 45 + (i * fontHeight)   , Graphics.TOP | Graphics.RIGHT );
            } 
        }
        
        // Clearing here is what stops loadPage from appending onto the previous page's lines.
        lines.removeAllElements();
        
    }

	/**
	 * LEFT advances a page and RIGHT goes back one; the repaint applies the clamp and loads the
	 * new page.
	 */
	protected final void keyReleased( int keyCode )
    {
        if( pageCount > 0 )
        {   
            switch( getGameAction(keyCode) )
            {

                case Canvas.LEFT:
                    pageIndex++;
                    this.repaint();
                    break;

                case Canvas.RIGHT:
                	
                    pageIndex--;
                    this.repaint();
                   
                    break;
                    
             }//end switch
            
        }   

        // Checked after the paging switch, so key code -7 returns to the menu whether or not it
        // also mapped to a game action.
        if( keyCode == -7 )
        {
			midlet.display.setCurrent( menu );
        }

    } // end keyReleased
       
    
    /**
     * Uses the same reading loop as MainMenu's help loader. UTF strings up to "EOF" are appended
     * to lines, which drawLines must empty before the next call.
     */
    private void loadPage( String file )
    {
		if( file == null ) return;

		stream = getClass().getResourceAsStream(file);
		System.out.println(file);
		dataStream = new DataInputStream(stream);
		String key = null;
		try
		{
			// lines are read until the "EOF" marker
			while( !(key = dataStream.readUTF()).equals("EOF") )
			{

				lines.addElement(key);

			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				if( stream != null ) dataStream.close();
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
     }//end Load
    
} //End Class
