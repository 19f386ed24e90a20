/*
 * Lists three section titles and opens the chosen one in a single shared PageReaderCanvas, reset
 * to that section's first page, or returns to the main menu. Either the Arabic pair (show, return)
 * or the English pair (select, back) of commands is attached, picked from the midlet's language at
 * construction and swapped later through switchToArabic and switchToEnglish.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final  class CardList extends List implements CommandListener {
 Command backCommand;
 Command returnCommand;
 Command selectCommand;
 Command showCommand;
 PageReaderCanvas detailCanvas;
     ShamaelMIDlet midlet;
     MainMenu previousScreen;
   String[] sectionTitles = new String[]{
        "الرسول (ص)",
        "زوجات رسول الله (ص)",
        "أبناء رسول الله (ص)"
        };
    
  
     public CardList(ShamaelMIDlet midlet, MainMenu previousScreen  ) {
        // IMPLICIT makes activating an item fire List.SELECT_COMMAND, which commandAction handles
        // like an explicit select.
        super("البطاقة المحمدية", List.IMPLICIT);

        // Long titles wrap onto extra lines instead of being cut off.
        this.setFitPolicy(Choice.TEXT_WRAP_ON);
        
        this.midlet = midlet;
        selectCommand = new Command("Select",Command.ITEM,1);
        showCommand = new Command("عرض",Command.ITEM,1);
        this.setCommandListener(this);



        try{
         if (sectionTitles != null) {
            for (int i = 0; i < sectionTitles.length; i++) {
                
                this.append(sectionTitles[i],null);
            }
            
        }

        }catch(Exception e){
           e.printStackTrace();
        }
     // One canvas serves every section; commandAction resets its section and page before each
     // display.
     detailCanvas  =new PageReaderCanvas(this,midlet);
        this.previousScreen = previousScreen;
        // All four commands must exist before the language branch below, since addCommand throws
        // NullPointerException for a null command.
        returnCommand = new Command("رجوع", Command.BACK, 1);


        backCommand = new Command("Back", Command.BACK, 1);

        System.out.println(midlet.language);
        
        // Any language code other than "ar" gets the English commands.
        if(midlet.language.equals("ar")){
          showArabicCommands();
        }else{
            showEnglishCommands();
        }
       

    }
    private void hideArabicCommands(){
        this.removeCommand(showCommand);
        this.removeCommand(returnCommand);
    }
    private void showArabicCommands(){
        this.addCommand(showCommand);
        this.addCommand(showCommand);
        this.addCommand(returnCommand);
    }

    private void hideEnglishCommands(){
        this.removeCommand(selectCommand);
        this.removeCommand(backCommand);

    }
    private void  showEnglishCommands(){
        this.addCommand(selectCommand);

        this.addCommand(selectCommand);
        this.addCommand(backCommand);
    }
    /**
     * Hiding first and then showing leaves only one language's pair attached; in MIDP, removing an
     * absent command or adding one already present has no effect.
     */
    public final void switchToArabic(){
        this.hideEnglishCommands();
        this.showArabicCommands();

    }
    public final void switchToEnglish(){
        this.hideArabicCommands();
        this.showEnglishCommands();
    }

    public final void commandAction(Command c, Displayable d) {
        if(c==selectCommand ||c==showCommand||c==SELECT_COMMAND){
           System.out.println("selected"+this.getSelectedIndex());
        
        // The selected index equals the section number, so the third title gives section 2; -1
        // from an empty selection hits default and the screen stays unchanged.
        switch (this.getSelectedIndex()) {
           
            case 0:
                detailCanvas.setSection(0);
                detailCanvas.setPageIndex(0);
                System.out.println("tCanvas index"+detailCanvas.section );
                break;
                
            case 1:
                detailCanvas.setSection(1);
                detailCanvas.setPageIndex(0);
                break;
            case 2:
                detailCanvas.setSection(2);
                detailCanvas.setPageIndex(0);
                break;
            
            default:
                return;

          }
         midlet.display.setCurrent(detailCanvas);
                   
        }else if(c==backCommand||c==returnCommand){
            midlet.display.setCurrent(previousScreen);

        }
          
    }


}
