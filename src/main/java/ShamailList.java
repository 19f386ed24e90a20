/*
 * Lists thirty-one section titles and opens the chosen one in a single shared ReaderCanvas, set to
 * that section's screen and its first index, or returns to the main menu. Commands come in an
 * Arabic pair (show, return) and an English pair (select, back). The constructor attaches one pair
 * based on the midlet's language, and switchToArabic and switchToEnglish swap them later. A
 * title's list position is the screen number commandAction passes on, so the title array and the
 * switch cases must stay in step.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class ShamailList extends List implements CommandListener {
    
    /**
     * The trailing numbers give each title's list position, which is also the screen number it
     * opens in the reader.
     */
    String[] sectionTitles = new String[]{
        "فى وصف الرسول (ص)",//0
        "فى لباس الرسول (ص)",//1
        "فى نعل الرسول (ص)", //2
        "فى تختم الرسول (ص)", //3
        "فى عمامة الرسول (ص)",//4
        "فى صفة ازار الرسول (ص)",//5
        "فى مشية الرسول (ص)",//6
        "فى جلسته (ص)",//7
        "فى تكاة الرسول (ص)",//8
        "فى عيش الرسول (ص)",//9
        "فى اكل الرسول (ص)", //10
        "فى صفة خبز الرسول (ص)",//11
        "في قول الرسول (ص) قبل الطعام وعند الفراغ منه",//12
        "في فاكهة الرسول (ص)",//13
        "في صفة شراب الرسول (ص)",//14
        "في تعطر الرسول (ص)",//15
        "كيف كان كلام الرسول (ص)",//16
        "في ضحك الرسول (ص)",//17
        "في صفة مزاح الرسول (ص)",//18
        "في صفة كلام الرسول (ص) في الشعر", //19
        "في نوم الرسول (ص)", //20
        "في صوم الرسول (ص)",//21
        "في قراءة الرسول (ص)",//22
        "في بكاء الرسول (ص)",//23
        "في فراش الرسول (ص)",//24
        "في تواضع الرسول (ص)",//25
        "في خلق الرسول (ص)",//26
        "في حياء الرسول (ص)",//27
        "في أسماء الرسول (ص)",//28
        "في ميراث الرسول (ص)",//29
        "في رؤية الرسول (ص) في النوم",//30
        };
   /**
    * Created once in the constructor and reused for every section; only its screen and index
    * change between selections.
    */
   ReaderCanvas detailCanvas;
    ShamaelMIDlet midlet;
    MainMenu previousScreen;
   Command backCommand;
   Command selectCommand;
   Command  returnCommand;
   Command showCommand;
    

 

    public ShamailList(ShamaelMIDlet midlet, MainMenu previousScreen ) {
        // IMPLICIT makes activating a title fire List.SELECT_COMMAND, handled like the explicit
        // select commands.
        super("الشمائل المحمدية", List.IMPLICIT);
        // Long titles wrap onto several lines rather than being truncated.
        this.setFitPolicy(Choice.TEXT_WRAP_ON);


        // Uses the constructor's midlet argument, so it does not depend on the field being set
        // yet.
        detailCanvas  =new ReaderCanvas(midlet,this);


        this.midlet = midlet;
        this.showCommand = new Command("عرض",Command.ITEM,1);
        this.selectCommand = new Command("select",Command.ITEM,1);
        this.setCommandListener(this);
       
        
try{

       if (sectionTitles != null) {
            for (int i = 0; i < sectionTitles.length; i++) {

                 
                // Appending in array order makes list index i show sectionTitles[i].
                this.append(sectionTitles[i],null);

            }
        }
        
        }catch(Exception e){
            e.printStackTrace();
        }

        // Both back commands exist before the branch below because addCommand throws
        // NullPointerException for a null command.
        returnCommand = new Command("رجوع", Command.BACK, 1);

        backCommand = new Command("Back", Command.BACK, 1);
        this.previousScreen = previousScreen;
        // Any code other than "ar" selects the English pair.
        if(midlet.language.equals("ar")){
        showArabicCommands();
        }else{
            showEnglishCommands();
        }
    }
    /**
     * Removing a command that is not attached has no effect, so this can run while the English
     * pair is shown.
     */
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
     * Hide, then show: adding a command that is already attached has no effect, so the list ends
     * with only the Arabic pair.
     */
    public final void switchToArabic(){
      this.hideEnglishCommands();
        this.showArabicCommands();

    }
    /**
     * Mirror of switchToArabic for the English pair.
     */
    public final void switchToEnglish(){
        this.hideArabicCommands();
        this.showEnglishCommands();
    }



    

  
   public final void commandAction(Command c, Displayable d) {
       
       // The three select sources act alike; any command other than these and the two back
       // commands is ignored.
       if(c == selectCommand||c == SELECT_COMMAND||c==showCommand){
           // Each case k sets screen k and index 0, so a title always opens at the start of its
           // section; for example, choosing the eleventh title sets screen 10.
           switch (this.getSelectedIndex()) {
             
               case 0:
                    detailCanvas.setScreen(0);
                    detailCanvas.setIndex(0);
                   break;
                   
               case 1:
                   detailCanvas.setScreen(1);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 2:
                   detailCanvas.setScreen(2);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 3:
                   detailCanvas.setScreen(3);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 4:
                   detailCanvas.setScreen(4);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 5:
                   detailCanvas.setScreen(5);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 6:
                   detailCanvas.setScreen(6);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 7:
                   detailCanvas.setScreen(7);
                   detailCanvas.setIndex(0);
                   break;
                   
               case 8:
                   detailCanvas.setScreen(8);
                   detailCanvas.setIndex(0);
                   break;
                
                case 9:
                   detailCanvas.setScreen(9);
                   detailCanvas.setIndex(0);
                   break;
                case 10:
                  detailCanvas.setScreen(10);
                   detailCanvas.setIndex(0);
                   break;

                case 11:
                   detailCanvas.setScreen(11);
                   detailCanvas.setIndex(0);
                   break;

                case 12:
                    detailCanvas.setScreen(12);
                   detailCanvas.setIndex(0);
                   break;

                case 13:
                    detailCanvas.setScreen(13);
                   detailCanvas.setIndex(0);
                   break;
                case 14:
                   detailCanvas.setScreen(14);
                   detailCanvas.setIndex(0);
                   break;
                case 15:
                    detailCanvas.setScreen(15);
                   detailCanvas.setIndex(0);
                   break;
                case 16:
                    detailCanvas.setScreen(16);
                   detailCanvas.setIndex(0);
                   break;
                case 17:
                    detailCanvas.setScreen(17);
                   detailCanvas.setIndex(0);
                   break;
                case 18:
                    detailCanvas.setScreen(18);
                   detailCanvas.setIndex(0);
                   break;
                case 19:
                   detailCanvas.setScreen(19);
                   detailCanvas.setIndex(0);
                   break;
                case 20:
                    detailCanvas.setScreen(20);
                   detailCanvas.setIndex(0);
                   break;
                case 21:
                   detailCanvas.setScreen(21);
                   detailCanvas.setIndex(0);
                   break;
                case 22:
                    detailCanvas.setScreen(22);
                   detailCanvas.setIndex(0);
                   break;
               case 23:
                   detailCanvas.setScreen(23);
                   detailCanvas.setIndex(0);
                   break;
                case 24:
                   detailCanvas.setScreen(24);
                   detailCanvas.setIndex(0);
                   break;


               case 25:
                   detailCanvas.setScreen(25);
                   detailCanvas.setIndex(0);
                   break;
                case 26:
                   detailCanvas.setScreen(26);
                   detailCanvas.setIndex(0);
                   break;
                case 27:
                   detailCanvas.setScreen(27);
                   detailCanvas.setIndex(0);
                   break;

               case 28:
                   detailCanvas.setScreen(28);
                   detailCanvas.setIndex(0);
                   break;
                case 29:
                   detailCanvas.setScreen(29);
                   detailCanvas.setIndex(0);
                   break;
                // Case 30 matches the last title; a title added to the array without a case here
                // would fall to default and open nothing.
                case 30:
                   detailCanvas.setScreen(30);
                   detailCanvas.setIndex(0);
                   break;

               // Reached for -1, the index when nothing is selected; returning keeps the list on
               // screen.
               default:
                   return;

           }
            // Only reached after a case has configured the canvas.
            midlet.display.setCurrent(detailCanvas);

       }else if(c==backCommand||c==returnCommand){

           // Returns to the menu this list was built with.
           midlet.display.setCurrent(previousScreen);
       }

    }


}
