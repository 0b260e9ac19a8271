/*
 * Drives a physical glove over a serial connection whose streams and listener are supplied by the
 * caller, which is GloveFactory in the shown code. vibrate picks the SimpleCommand frame for the
 * requested finger and, if the glove has been marked connected, writes it to the output stream and
 * flushes; otherwise it prints a warning. connected starts false, so setConnected(true) must be
 * called after construction before any vibration is sent. read pulls one byte and discards it.
 */
import gnu.io.SerialPortEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.EventListener;

public class Glove implements IGlove {
  private InputStream input = null;
  private OutputStream output;
  private SerialPortEventListener serialPortEventListener;
  private boolean connected = false;
  /**
   * SimpleCommand frames are six bytes: five finger slots in the order little, ring, middle, fore,
   * thumb, then one duration digit.
   */
  private final ICommands commands = new SimpleCommand();

  /**
   * Create a glove which need the serialPort initialized 
   * @param input
   * @param output
   * @param serialPortEventListener
   */
  public Glove(InputStream input, OutputStream output, SerialPortEventListener serialPortEventListener) {
    this.input = input;
    this.output = output;
    // The listener is only stored here; the factory registers it with the serial port through
    // getInputEventListener.
    this.serialPortEventListener = serialPortEventListener;
  }
  
  public InputStream getInputStream() {
    return input;
  }
  
  public OutputStream getOutputStream() {
    return output;
  }


  @Override
  public EventListener getInputEventListener() {
    return serialPortEventListener;
  }
  
  @Override
  public void read() throws IOException {
    // Blocks until one byte arrives or the stream ends, as InputStream specifies, and the value
    // read is dropped.
    input.read();
  }

  @Override
  public void write(byte[] trame) throws IOException {
    output.write(trame);
    // Flushing pushes the whole frame out now rather than leaving it in a buffer.
    output.flush();
    System.out.println("Trame envoyée : "+Arrays.toString(trame));
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public void vibrate(FINGERS finger, int duration) {
    byte[] trame = null;
    // Checks only the flag, not the stream, so the check still passes after the port is closed if
    // connected was never reset.
    if(isConnected()){
      switch(finger){
        case THUMB:
          trame = commands.getThumb(duration);
          break;
        case FOREFINGER:
          trame = commands.getForeFinger(duration);
          break;
        case MIDDLEFINGER:
          trame = commands.getMiddleFinger(duration);
          break;
        case RINGFINGER:
          trame = commands.getRingFinger(duration);
          break;
        case LITTLEFINGER:
          trame = commands.getLittleFinger(duration);
          break;
        case ALL:
          trame = commands.getAllFingers(duration);
          break;
        default: break;
      }
      try {
        // For getAllFingers(1000) this writes {0x46,0x46,0x46,0x46,0x46,'6'}, because 1000/10/16 =
        // 6. An IOException is printed and swallowed, so callers cannot tell that a frame failed.
        write(trame);
      } catch (IOException e) {
        System.err.println("Probleme avec l'envoi de la trame sur le serial port : " + e);
      }
    }
    else System.out.println("WARNING : THE GLOVE IS NOT CONNECTED");
  }
  
  public void setConnected(boolean connected){
    this.connected = connected;
  }
  
  @Override
  public void vibrate(FINGERS finger, int duration, int level){
    byte[] trame = null;
    if(isConnected()){
      switch(finger){
        case THUMB:
          // With level 14 the thumb slot gets 'E', giving {'0','0','0','0','E','6'} for a 1000 ms
          // duration.
          trame = commands.getThumb(duration,level);
          break;
        case FOREFINGER:
          trame = commands.getForeFinger(duration,level);
          break;
        case MIDDLEFINGER:
          trame = commands.getMiddleFinger(duration,level);
          break;
        case RINGFINGER:
          trame = commands.getRingFinger(duration,level);
          break;
        case LITTLEFINGER:
          trame = commands.getLittleFinger(duration,level);
          break;
        case ALL:
          trame = commands.getAllFingers(duration,level);
          break;
        default: break;
      }
      try {
        write(trame);
      } catch (IOException e) {
        System.err.println("Probleme avec l'envoi de la trame sur le serial port : " + e);
      }
    }
    else System.out.println("WARNING : THE GLOVE IS NOT CONNECTED");
  }
}
