/*
 * Builds the main IMPLICIT list of four entries and serves as the one command listener for it, the
 * exit confirmation alert, the help form and the language list. The constructor creates the four
 * content screens and an English and an Arabic copy of every command. It then loads the help text
 * from a resource into the help form and attaches one language's command set according to
 * midlet.language. commandAction compares each incoming command against the stored objects and
 * switches the current Displayable. Choosing a language hides one command set, shows the other,
 * tells each content screen to switch, and stores the choice in a record store.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

public final class MainMenu extends List implements CommandListener {
	
	/**
	 * The order of these entries fixes the index mapping in commandAction: 0 opens the card list,
	 * 1 the shamail list, 2 the virtue canvas and 3 the prayer canvas.
	 */
	String[] menuItems = { "البطاقة المحمدية" , "الشمائل المحمدية" , "الصلاة على النبى (ص)" , "الصلاة الإبراهيمية" };
	/**
	 * Set from getSelectedIndex on each select command; only the values 0 to 3 change the screen.
	 */
	int selectedIndex;
	CardList cardScreen;
	ShamailList shamailScreen;
	VirtueCanvas virtueScreen;
	ShamaelMIDlet midlet;
	Command exitCommandEn;
	Command exitCommandAr;
	Alert exitConfirmAlert;
	Form helpForm;
	Command helpCommandEn;
	Command helpCommandAr;
	Command yesCommandEn;
	Command yesCommandAr;
	Command noCommandEn;
	Command noCommandAr;
	Command selectCommandEn;
	Command showCommand;
	Command elSalahCommand;
	Command ibrahimCommand;
	PrayerCanvas ibrahimScreen;
	Command aboutCommandEn;
	Command aboutCommandAr;
	Alert aboutAlert;
	Command backCommandEn;
	Command backCommandAr;
	Command languageCommandEn;
	Command languageCommandAr;
	Command selectLanguageCommandEn;
	Command selectLanguageCommandAr;
	List languageList;
	/**
	 * Shared by loadHelpText, which reassigns both streams on each call and closes them in its
	 * finally block.
	 */
	InputStream stream;  
	DataInputStream dataStream; 
	/**
	 * Filled once during construction by loadHelpText, then copied line by line into helpForm.
	 */
	Vector helpLines = new Vector(); 
	
	public MainMenu( ShamaelMIDlet midlet )
	{
		super( "الشمائل المحمدية" , Choice.IMPLICIT );
		
		this.midlet = midlet;
		
		try
		{
    		// Each entry is appended without an image; an exception while appending is only
    		// printed, so the list could end up shorter.
    		if( menuItems != null )
        		for( int i = 0; i < menuItems.length ; i++ )
					this.append( menuItems[i], null );
        }
        catch( Exception e )
        { 
            e.printStackTrace(); 
        }

		// Each content screen receives this menu so it can return to it; all four are built once
		// and reused for every later selection.
		cardScreen = new CardList( midlet ,this);
		shamailScreen = new ShamailList( midlet ,this);
		virtueScreen = new VirtueCanvas( this , midlet );
		ibrahimScreen = new PrayerCanvas( this , midlet  );
		
		exitCommandAr = new Command( "خروج" , Command.EXIT , 1 );
		exitCommandEn = new Command( "Exit" , Command.EXIT , 1 );
		// The same listener also serves the exit alert, the help form and the language list, so
		// commandAction tells them apart by command identity and, for the Arabic back command, by
		// the Displayable.
		this.setCommandListener( this );

		// Its text, title and yes/no commands are filled in by showArabicCommands or
		// showEnglishCommands, because each language has its own command objects.
		exitConfirmAlert = new Alert( "تاكيد" , null , null , AlertType.WARNING );
		yesCommandAr = new Command( "نعم" , Command.OK , 1 );
		yesCommandEn = new Command( "yes" , Command.OK , 1 );
		noCommandAr = new Command( "لا" , Command.CANCEL , 1 );
		noCommandEn = new Command( "No" , Command.CANCEL , 1 );
        exitConfirmAlert.setCommandListener( this );

		showCommand = new Command( "عرض" , Command.OK , 1 );

		selectCommandEn = new Command( "Select" , Command.OK , 1 );

		ibrahimCommand = new Command( "الصلاة الابراهيمية" , Command.OK , 1 );
		elSalahCommand = new Command( "El Salah" , Command.ITEM , 1 );
		
		aboutCommandAr = new Command( "عن التطبيق" , Command.HELP , 1 );
		aboutCommandEn = new Command( "About" , Command.HELP , 1 );
		// commandAction replaces this text before every display, and for Arabic it also sets the
		// title.
		aboutAlert = new Alert( "" , "Azkar \n\n" +
									"Version : 1.00 \n" +
									"Date: 19 July 2006 \n" +
									"Copyright ? 2003-2006 by Vendor Soft Co.\n"+
									"http://www.vendorsoft.example \n" +
									"Email: info@vendorsoft.example", null , AlertType.INFO );

		helpForm = new Form( "تعليمات" );
		helpCommandAr = new Command( "تعليمات" , Command.HELP , 1 );
		helpCommandEn = new Command( "Help" , Command.HELP , 1 );
		backCommandAr = new Command( "رجوع" , Command.BACK , 1 );
		backCommandEn = new Command( "Back" , Command.BACK , 1 );
		helpForm.setCommandListener( this );
		// Must run after helpForm is created, because loadHelp appends the loaded lines into it.
		this.loadHelp();
		     
		languageCommandEn = new Command( "Language setting" , Command.ITEM , 1 );
		languageCommandAr = new Command( "ضبط اللغة" , Command.ITEM , 1 );
				
		
		selectLanguageCommandEn = new Command( "Select" , Command.OK , 1 );
		selectLanguageCommandAr = new Command( "اختار" , Command.OK , 1 );
		// Created before the language branch below, which sets its select command, title and back
		// command.
		languageList = new List( "Language setting" , Choice.IMPLICIT  );		
		languageList.append( "English" , null );
		languageList.append( "اللغة العربية" , null ); 
		languageList.setCommandListener( this );

       // Any language value other than "ar" falls through to English.
       if( midlet.language.equals("ar") )
       {
        this.showArabicCommands();
      } else // english
       { 
        this.showEnglishCommands();
      }
		
		// This runs on every start and stores the language just applied, so the first start
		// creates the record and later starts keep the stored choice.
		this.saveLanguage( midlet.language );
	}
	
	/**
	 * Takes the English commands off this list, the exit alert, the language list and the help
	 * form, so that showArabicCommands can attach the Arabic set in their place.
	 */
	private void hideEnglishCommands()
	{
		this.removeCommand( exitCommandEn );
		this.exitConfirmAlert.removeCommand( yesCommandEn );
		this.exitConfirmAlert.removeCommand( noCommandEn );
		this.removeCommand( selectCommandEn );
		
		this.removeCommand( elSalahCommand );
		this.removeCommand( languageCommandEn );
				
		this.removeCommand(helpCommandEn);
		this.removeCommand(aboutCommandEn);
		
		languageList.removeCommand(backCommandEn);
		helpForm.removeCommand(backCommandEn);
	}
	
	private void hideArabicCommands()
	{
		this.removeCommand( exitCommandAr );
		this.exitConfirmAlert.removeCommand( yesCommandAr );
		this.exitConfirmAlert.removeCommand( noCommandAr );
		this.removeCommand( showCommand );
		
		this.removeCommand( ibrahimCommand );
		this.removeCommand( languageCommandAr );
		
		this.removeCommand( helpCommandAr );
		this.removeCommand( aboutCommandAr );
		
		languageList.removeCommand(backCommandAr);
		helpForm.removeCommand(backCommandAr);
		
	}

	/**
	 * Adds the Arabic command set and sets the Arabic text and titles of the exit alert, the
	 * language list and the help form. setSelectCommand makes selectLanguageCommandAr the command
	 * delivered when a language entry is activated.
	 */
	private void showArabicCommands()
	{
		this.addCommand( exitCommandAr );
		this.exitConfirmAlert.addCommand( yesCommandAr );
		this.exitConfirmAlert.addCommand( noCommandAr );
		exitConfirmAlert.setString("هل تريد الخروج من الشمائل المحمدية؟");

		this.addCommand( showCommand );
		this.addCommand( languageCommandAr );
		
		this.addCommand( helpCommandAr );
		this.addCommand( aboutCommandAr );

		languageList.setSelectCommand( selectLanguageCommandAr );
		languageList.addCommand( selectLanguageCommandAr );
		languageList.setTitle( "ضبط اللغة" );
		languageList.addCommand( backCommandAr );
		helpForm.addCommand( backCommandAr );

		helpForm.setTitle( "تعليمات" );
		exitConfirmAlert.setTitle( "تاكيد" );
	}

	
	/**
	 * The English counterpart of showArabicCommands: it attaches the English commands and sets the
	 * English strings on the same three screens.
	 */
	private void showEnglishCommands()
	{
		this.addCommand( exitCommandEn );
		exitConfirmAlert.setString("Are you want to exit from El Shamael ?");
		this.exitConfirmAlert.addCommand( yesCommandEn );
		this.exitConfirmAlert.addCommand( noCommandEn );
		this.addCommand( selectCommandEn );
		
		this.addCommand( elSalahCommand );
		this.addCommand( languageCommandEn );

		this.addCommand( helpCommandEn );
		this.addCommand( aboutCommandEn );		

		languageList.setSelectCommand( selectLanguageCommandEn );
		languageList.addCommand( selectLanguageCommandEn );	
		languageList.setTitle("Language Setting");
		languageList.setCommandListener(this);
		languageList.addCommand( backCommandEn );
		helpForm.addCommand( backCommandEn );

		helpForm.setTitle("Help");
 		exitConfirmAlert.setTitle("Confirmation");
	}

	
	/**
	 * Each branch compares the command with a stored Command object, and the first match wins. A
	 * command named in two conditions is therefore handled only by the earlier branch.
	 */
	public final void commandAction( Command command , Displayable displ )
	{
		if( command == exitCommandEn || command == exitCommandAr )
		{
			midlet.display.setCurrent( this.exitConfirmAlert );
		}
		else if( command == selectCommandEn
                 || command == showCommand
                 || command == List.SELECT_COMMAND )
		{

        // On an IMPLICIT list, SELECT_COMMAND arrives when an item is activated. For example,
        // index 2 shows virtueScreen, and any index outside 0 to 3 leaves the screen unchanged.
        this.selectedIndex = this.getSelectedIndex();
		if(selectedIndex == 0)
    	midlet.display.setCurrent(cardScreen);
		if(selectedIndex == 1)
    	midlet.display.setCurrent(shamailScreen);
		if(selectedIndex == 2)
		midlet.display.setCurrent(virtueScreen);
		if(selectedIndex == 3)
		{
		midlet.display.setCurrent(ibrahimScreen);
		}

        }
		else if( command == elSalahCommand || command == ibrahimCommand )
        {
            midlet.display.setCurrent( ibrahimScreen );
        }
		else if( command == yesCommandEn || command == yesCommandAr )
		{
			try 
    		{
    			// destroyApp(true) is asked to end the MIDlet; a MIDletStateChangeException is
    			// only printed.
    			this.midlet.destroyApp( true );
    		}
    		catch( MIDletStateChangeException e )
    		{
    			e.printStackTrace();
    		}
		}
		else if( command == noCommandEn || command == noCommandAr )
        {
            midlet.display.setCurrent(this);
        }
		else if( command == aboutCommandEn )
		{
		  aboutAlert.setString( "El Shamael \n\n" +
		 					    "Version : 1.00.12 \n" +
		 					    "Date: 6 August 2006 \n" +
		 					    "Copyright ? 2003-2006 by Vendor Soft Co.\n"+
		 					    "http://www.vendorsoft.example \n" +
		 					    "Email: info@vendorsoft.example" );

		  // Passing this menu as the second argument shows the alert and returns to the menu once
		  // the alert is dismissed.
		  midlet.display.setCurrent(aboutAlert , this);
		}
		else if( command == aboutCommandAr )
		{
			aboutAlert.setTitle( "عن التطبيق" );
			aboutAlert.setString( "الشمائل المحمدية\n" +
								  "الاصدار 1.00.12\n\n" +
								  "التاريخ:6  أغسطس 2006\n"+
								  "حقوق الطبع محفوظة لدي شركة فندور سوفت 2006\n"+
								  "www.vendorsoft.example\n" +
								  "البريد الالكتروني\n" +
								  "Email: info@vendorsoft.example" );

		  midlet.display.setCurrent( aboutAlert , this );
		}
		
		else if( command == helpCommandEn || command == helpCommandAr )
		{
		   midlet.display.setCurrent( helpForm );
		}

		else if( (command == backCommandEn) )
		{			
           midlet.display.setCurrent( this );
		}

		else if( command == backCommandAr && helpForm == displ )
		{
           midlet.display.setCurrent( this );
		}

		else if( command == languageCommandEn || command == languageCommandAr )
		{
		   midlet.display.setCurrent( languageList );		
		}

   else if( command == selectLanguageCommandAr )
		{
			
			// Index 0 is English and index 1 is Arabic, matching the append order in the
			// constructor.
			if( languageList.getSelectedIndex() == 0 )
			{

				Alert a = new Alert( "" , "Selected" , null , AlertType.CONFIRMATION );

				this.hideArabicCommands();
				this.showEnglishCommands();
				
				/* - set all classes active language (English) */
				this.cardScreen.switchToEnglish();
				this.shamailScreen.switchToEnglish();
				this.virtueScreen.disableBack();
				this.ibrahimScreen.switchToEnglish();
				this.cardScreen.detailCanvas.hideBackCommand();
				this.shamailScreen.detailCanvas.hideBackCommand();

				// The confirmation alert is shown first, with this menu as the screen that follows
				// it.
				midlet.display.setCurrent( a , this );

				this.saveLanguage( "en" );
				
			} else if( languageList.getSelectedIndex() == 1 )
			{
				 /* - set all classes active language (Arabic) */
				Alert a = new Alert( "" , "تم الاختيار" , null , AlertType.CONFIRMATION );
				
				this.cardScreen.switchToArabic();
				this.shamailScreen.switchToArabic();
				this.virtueScreen.enableBack();
				this.ibrahimScreen.switchToArabic();
				this.cardScreen.detailCanvas.showBackCommand();
				this.shamailScreen.detailCanvas.showBackCommand();
				
				midlet.display.setCurrent( a , this );

				// On the Arabic path the choice is saved before the command sets are swapped,
				// while the English path swaps first. Both paths end with the same screens and the
				// same stored value for their language.
				this.saveLanguage( "ar" );
				
				this.hideEnglishCommands();
				this.showArabicCommands();
			}

		}		
   else if( command == selectLanguageCommandEn )
		{
			
			if( languageList.getSelectedIndex() == 0 )
			{
				
				Alert a = new Alert( "" , "Selected" , null , AlertType.CONFIRMATION );
				
				this.hideArabicCommands();
				this.showEnglishCommands();
				
				/* - set all classes active language (English) */
				this.cardScreen.switchToEnglish();
				this.shamailScreen.switchToEnglish();
				this.virtueScreen.disableBack();
				this.ibrahimScreen.switchToEnglish();
				this.cardScreen.detailCanvas.hideBackCommand();
				this.shamailScreen.detailCanvas.hideBackCommand();

				midlet.display.setCurrent( a , this );

				this.saveLanguage( "en" );
				
			} else if( languageList.getSelectedIndex() == 1 )
			{

				Alert a = new Alert( "" , "تم الاختيار" , null , AlertType.CONFIRMATION );
				
				/* - set all classes active language (Arabic) */
				this.cardScreen.switchToArabic();
				this.shamailScreen.switchToArabic();
				this.virtueScreen.enableBack();
				this.ibrahimScreen.switchToArabic();
				this.cardScreen.detailCanvas.showBackCommand();
				this.shamailScreen.detailCanvas.showBackCommand();
				
				midlet.display.setCurrent( a , this );
                this.saveLanguage( "ar" );
    			this.hideEnglishCommands();
				this.showArabicCommands();
			}

		}		
		else if( command == backCommandEn || (command == backCommandAr && displ == languageList) )
		{			
         midlet.display.setCurrent( this );
		}		
		
	} 
	
	/**
	 * Each loaded line becomes its own item with a trailing newline, so the form shows one help
	 * entry per line.
	 */
	private void loadHelp()
	{
				 
		loadHelpText( "/help");
		
		for( int i = 0;  i < helpLines.size(); i++)
			helpForm.append(helpLines.elementAt(i) + "\n");
	
	}
 
	/**
	 * Reads modified UTF-8 strings from the resource until the string "EOF" and appends each to
	 * helpLines. Any read error, including running out of data before the marker, is printed and
	 * keeps the lines read so far. A missing resource makes the first readUTF throw, so no lines
	 * are added.
	 */
	private void loadHelpText(String file)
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
				
					helpLines.addElement(key);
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
				// The close is skipped when the resource was not found, since stream is then null.
				if( stream != null ) dataStream.close();
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
	}//end Load 
	
	/**
	 * Keeps the language as bytes in "langRecord": an existing record 1 is overwritten, and a record
	 * is added only when the store has none. The store is closed again either way.
	 */
	private static void saveLanguage( String language )
	{
		RecordStore languageStore = null;
		try
		{
			// Passing true creates the store on the first call.
			languageStore = RecordStore.openRecordStore( "langRecord", true );
			
			// getBytes uses the platform default encoding, so "en" and "ar" give two bytes each.
			byte[] b = language.getBytes();
			
			if( languageStore.getNumRecords() > 0 )
			{   
                System.out.println("writted to r>0 : " + language);
				// RMS numbers records from 1, so record 1 is the record that the first save added.
				languageStore.setRecord( 1, b, 0, b.length );
			}
			else
			languageStore.addRecord( b, 0, b.length );
			System.out.println("writted to r : " + language);
		} catch( Exception ex )
		{
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				if( languageStore != null ) languageStore.closeRecordStore();
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
	}
	
	}
