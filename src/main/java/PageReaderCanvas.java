/*
 * Shows paged text from one of three sections on a full-screen canvas, and the left and right keys
 * turn the pages. setSection and setPageIndex choose what to show. paint then clamps pageIndex to
 * the section's range, records pageCount, and draws the header, footer art and page counter. It
 * then calls loadPage, which appends the resource's lines to the shared lines Vector, and
 * drawLines, which renders that Vector and empties it. keyReleased changes pageIndex and repaints,
 * relying on paint to clamp it, and the back key returns to the parent screen.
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

public final class PageReaderCanvas extends Canvas {

  Image background;
  int section;
  /**
   * Zero until the first paint sets it for the current section, so keyReleased turns no pages
   * before anything has been shown.
   */
  int pageCount;
  /**
   * Zero-based page within the current section. After a key press it can be out of range until the
   * next paint clamps it.
   */
  int pageIndex = 0;
  Command backCommand;
  CardList parentScreen;
  ShamaelMIDlet midlet;
  InputStream stream;
  DataInputStream dataStream;
  /**
   * loadPage fills this and drawLines empties it within the same paint, so between paints it holds
   * no lines.
   */
  Vector lines = new Vector();

  public PageReaderCanvas(CardList parent, ShamaelMIDlet midlet) {
    setFullScreenMode( true );

    try {
      // If the image cannot be loaded, the stack trace is printed and background stays null.
      background = Image.createImage("/z.png");
    } catch (IOException e) {
      e.printStackTrace();
    }
    backCommand = new Command("رجوع", Command.BACK, 1);
    parentScreen = parent;

    this.midlet = midlet;

    // The back command is attached up front only for Arabic. For any other language it appears
    // only once showBackCommand is called.
    if (midlet.language.equals("ar")) {
      addBackCommand();
    }

  }

  private void removeBackCommand() {
    removeCommand(backCommand);
  }

  private void addBackCommand() {
    addCommand(backCommand);
  }

  public final void showBackCommand() {
    addBackCommand();
  }

  public final void hideBackCommand() {
    removeBackCommand();
  }

  /**
   * Takes effect at the next paint and does not reset pageIndex. A value other than 0, 1 or 2
   * draws only the background and the back label.
   */
  public final void setSection(int sec) {
    section = sec;
  }

  /**
   * Not range-checked here; paint clamps the index to the current section's pages.
   */
  public final void setPageIndex(int index) {
    pageIndex = index;
  }

  protected final void paint(Graphics g) {
    g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
    Font stringFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    g.setFont(stringFont);
    Image image = null;
    // Each section block follows the same steps: set pageCount, clamp pageIndex to 0..pageCount-1,
    // pick the footer image, draw the counter, then load and draw the page resource.
    if (section == 0) {
      pageCount = 7;
      g.drawString("الرسول (ص)", this.getWidth() / 2, 1, Graphics.HCENTER | Graphics.TOP);
      if (pageIndex < 0) {
        pageIndex = 0;
      }
      if (pageIndex > 6) {
        pageIndex = 6;
      }
      if (pageCount > 1) {
        // On the last page a12 is drawn starting at mid-width. The first page uses a22 from the
        // left edge, and middle pages use c.png.
        if (pageIndex == pageCount - 1) {
          try {
            image = Image.createImage("/a12.png");
            // Subtracting the image height from the canvas height bottom-aligns the image with the
            // screen edge.
            g.drawImage(image, this.getWidth() / 2, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (pageIndex == 0) {
          try {
            image = Image.createImage("/a22.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          try {
            image = Image.createImage("/c.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      // The counter shows the total first and the current page second; for example, section 0 with
      // pageIndex 2 reads 7-3.
      g.drawString(pageCount + "-" + (pageIndex + 1), 1, this.getHeight() - stringFont.getHeight(), Graphics.TOP | Graphics.LEFT);

      // Each case maps one index to one resource, so the case count must match pageCount; an index
      // with no case draws no text.
      switch (pageIndex) {
        case 0:
          loadPage("/who_1_1");
          drawLines(g, lines);
          break;
        case 1:
          loadPage("/who_1_1_1");
          drawLines(g, lines);
          break;
        case 2:
          loadPage("/who_1_2");
          drawLines(g, lines);
          break;
        case 3:
          loadPage("/who_1_3");
          drawLines(g, lines);
          break;
        case 4:
          loadPage("/who_1_3_1");
          drawLines(g, lines);
          break;
        case 5:
          loadPage("/who_1_4");
          drawLines(g, lines);
          break;
        case 6:
          loadPage("/who_1_5");
          drawLines(g, lines);
          break;
      }
    } else if (section == 1) {
      pageCount = 18;
      g.drawString("زوجات رسول الله (ص)", this.getWidth() / 2, 1, Graphics.HCENTER | Graphics.TOP);
      if (pageIndex < 0) {
        pageIndex = 0;
      }
      // Example: after repeated LEFT presses pageIndex reaches 18, and this clamps it back to 17.
      if (pageIndex > 17) {
        pageIndex = 17;
      }
      if (pageCount > 1) {
        if (pageIndex == pageCount - 1) {
          try {
            image = Image.createImage("/a12.png");
            g.drawImage(image, this.getWidth() / 2, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (pageIndex == 0) {
          try {
            image = Image.createImage("/a22.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          try {
            image = Image.createImage("/c.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      g.drawString(pageCount + "-" + (pageIndex + 1), 1, this.getHeight() - stringFont.getHeight(), Graphics.TOP | Graphics.LEFT);
      switch (pageIndex) {
        case 0:
          loadPage("/who_2_1");
          break;
        case 1:
          loadPage("/who_2_2");
          break;
        case 2:
          loadPage("/who_2_3");
          break;
        case 3:
          loadPage("/who_2_4");
          break;
        case 4:
          loadPage("/who_2_5");
          break;
        case 5:
          loadPage("/who_2_6");
          break;

        case 6:
          loadPage("/who_2_7");
          break;
        case 7:
          loadPage("/who_2_7_1");
          break;

        case 8:
          loadPage("/who_2_8");
          break;

        case 9:
          loadPage("/who_2_9");
          break;
        case 10:
          loadPage("/who_2_9_1");
          break;
        case 11:
          loadPage("/who_2_10");
          break;
        case 12:
          loadPage("/who_2_11");
          break;
        case 13:
          loadPage("/who_2_12");
          break;
        case 14:
          loadPage("/who_2_12_1");
          break;
        case 15:
          loadPage("/who_2_13");
          break;
        case 16:
          loadPage("/who_2_13_1");
          break;
        case 17:
          loadPage("/who_2_14");
          break;
      }

      // Here every case only loads, so drawing happens once after the switch, unlike in the other
      // two sections.
      drawLines(g, lines);


    } else if (section == 2) {
      pageCount = 2;
      g.drawString("أبناء رسول الله (ص)", this.getWidth() / 2, 1, Graphics.HCENTER | Graphics.TOP);
      if (pageIndex < 0) {
        pageIndex = 0;
      }
      if (pageIndex > 1) {
        pageIndex = 1;
      }
      if (pageCount > 1) {
        if (pageIndex == pageCount - 1) {
          try {
            image = Image.createImage("/a12.png");
            g.drawImage(image, this.getWidth() / 2, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else if (pageIndex == 0) {
          try {
            image = Image.createImage("/a22.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          try {
            image = Image.createImage("/c.png");
            g.drawImage(image, 0, this.getHeight() - image.getHeight(), Graphics.TOP | Graphics.LEFT);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      g.drawString(pageCount + "-" + (pageIndex + 1), 1, this.getHeight() - stringFont.getHeight(), Graphics.TOP | Graphics.LEFT);
      switch (pageIndex) {
        case 0:
          loadPage("/who_3_1");
          drawLines(g, lines);
          break;
        case 1:
          loadPage("/who_3_2");
          drawLines(g, lines);
          break;
      }
    }
    // Resets the colour to black so the back label does not depend on earlier drawing.
    g.setColor(0x000000);
    g.drawString("رجوع", this.getWidth() - 1, this.getHeight() - g.getFont().getHeight(), Graphics.TOP | Graphics.RIGHT);
  }

  // Lines starting with '-' are drawn in red, lines starting with '*' in underlined blue.
  private void drawLines(Graphics g, Vector page) {

    // The same font paint uses, so line spacing here matches the counter and header text.
    Font stringFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    int lineHeight = stringFont.getHeight();
    for (int i = 0; i < page.size(); i++) {
      StringBuffer sub = new StringBuffer((String) page.elementAt(i));

      try {
        if (sub.charAt(0) == '-') {
          g.setColor(255, 0, 0);
          sub.deleteCharAt(0);
          g.drawString(sub.toString(), this.getWidth() - 1, 30 + (i * lineHeight) + 2, Graphics.TOP | Graphics.RIGHT);
          g.setColor(0x000000);
        } else if (sub.charAt(0) == '*') {
          System.out.println("************************************");
          // Swapped in only for this line and restored to stringFont afterwards, so the following
          // lines stay bold and not underlined.
          g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM));
          g.setColor(0, 0, 255);
          sub.deleteCharAt(0);
          // Underlined lines omit the 2-pixel offset the other rows get, so they sit slightly
          // higher.
          g.drawString(sub.toString(), this.getWidth() - 1, 30 + (i * lineHeight), Graphics.TOP | Graphics.RIGHT);
          g.setFont(stringFont);
          g.setColor(0x000000);
        } else {
          g.drawString(sub.toString(), this.getWidth() - 1, 30 +
                  (i * lineHeight) + 2, Graphics.TOP | Graphics.RIGHT);
        }
      } catch (Exception e) {
        g.drawString(sub.toString(), this.getWidth() - 1, 45 +
                (i * lineHeight), Graphics.TOP | Graphics.RIGHT);
      }


    }
    // Clearing is required because loadPage only appends. Without it, each repaint would draw the
    // page's lines again below the earlier copy.
    page.removeAllElements();
  }

  protected final void keyReleased(int keyCode) {
    // Arrow keys are ignored until a paint has set pageCount.
    if (pageCount > 0) {
      // Right-to-left reading: LEFT moves to the next page, RIGHT to the previous one
      switch (getGameAction(keyCode)) {
        case Canvas.LEFT:
          // There is no bounds check here. On the last page the index goes one past the end and
          // paint clamps it back; in section 0, for example, it goes 6 to 7 and back to 6.
          pageIndex++;
          repaint();
          break;
        case Canvas.RIGHT:
          pageIndex--;
          repaint();
          break;
        default:
          break;
      }

    }

    if (keyCode == -7) { // Back button is pressed
      // Returns to the CardList passed to the constructor, leaving pageIndex and section
      // unchanged.
      midlet.display.setCurrent(parentScreen);
    }
  }

  /**
   * Appends every line of the resource at path to lines. Paths are absolute within the application
   * package.
   */
  private void loadPage(String path) {
    if (path == null) {
      return;
    }

    // getResourceAsStream returns null for an absent resource. Reading then fails, and the catch
    // prints the trace and adds nothing.
    stream = this.getClass().getResourceAsStream(path);
    System.out.println(path);

    dataStream = new DataInputStream(stream);

    String line = null;
    try {
      // Each entry is a length-prefixed string in the writeUTF format. The resource must end with
      // a literal EOF entry; otherwise the end-of-stream exception is caught and the lines read so
      // far are kept.
      while (!(line = dataStream.readUTF()).equals("EOF")) {
        lines.addElement(line);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      try {
        // Closing the DataInputStream also closes the underlying resource stream.
        if (stream != null) dataStream.close();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

  }
}
