/*
 * Stands in for a serial glove: vibrate requests are turned into 15-byte VibrationCommand frames
 * and printed to standard output instead of being sent. The two byte-array streams given to the
 * constructor are not stored, read does nothing, and the listener it hands out ignores every
 * event. It counts as connected from construction, so vibrate prints a frame unless
 * setConnected(false) has been called.
 */
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.EventListener;

public class FakeGlove implements IGlove {
  public boolean connected = false;
  /**
   * Builds 15-byte frames, while Glove uses SimpleCommand, so the frames printed here differ in
   * length and layout from what the real glove sends.
   */
  private ICommands commands = new VibrationCommand();

  /**
   * Create a glove which dont need the serialPort initialized 
   * @param input
   * @param output
   */
  public FakeGlove(ByteArrayInputStream input, ByteArrayOutputStream output) {
    // Marks the glove connected at once, unlike Glove, which stays disconnected until the factory
    // calls setConnected(true) after the port is set up.
    connected = true;
 }
  
  @Override
  public void read() {
  }

  @Override
  public void write(byte[] trame) throws IOException {
    // Arrays.toString prints signed decimals, so getAllFingers(1000) shows as [70, 48, 54, 70, 48,
    // 54, ...].
    System.out.println("Sended value : "+Arrays.toString(trame));
  }

  @Override
  public EventListener getInputEventListener() {
    return new SerialPortEventListener() {
      @Override public void serialEvent(SerialPortEvent oEvent) {}
    };
  }

  @Override
  public void vibrate(FINGERS finger, int duration) {
    byte[] trame = null;
    // When disconnected the call returns silently, whereas Glove prints a warning.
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
        // Goes through write, so a subclass overriding write sees the same frame; this class's
        // write only prints, so the catch does not run here.
        write(trame);
      } catch (IOException e) {
        System.err.println("Probleme avec l'envoi de la trame sur le serial port : " + e);
      }
    }
  }
  
  @Override
  public void vibrate(FINGERS finger, int duration, int vibrationLevel) {
    byte[] trame = null;
    if(isConnected()){
      switch(finger){
        case THUMB:
          // The level becomes one hex digit in the finger's slot, e.g. level 14 gives 'E' (0x45).
          trame = commands.getThumb(duration, vibrationLevel);
          break;
        case FOREFINGER:
          trame = commands.getForeFinger(duration, vibrationLevel);
          break;
        case MIDDLEFINGER:
          trame = commands.getMiddleFinger(duration, vibrationLevel);
          break;
        case RINGFINGER:
          trame = commands.getRingFinger(duration, vibrationLevel);
          break;
        case LITTLEFINGER:
          trame = commands.getLittleFinger(duration, vibrationLevel);
          break;
        case ALL:
          trame = commands.getAllFingers(duration, vibrationLevel);
          break;
        default: break;
      }
      try {
        write(trame);
      } catch (IOException e) {
        System.err.println("Probleme avec l'envoi de la trame sur le serial port : " + e);
      }
    }
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public void setConnected(boolean connected) {
    this.connected = connected;
  }
}
