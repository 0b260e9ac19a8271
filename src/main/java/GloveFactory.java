import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * Factory for Gloves
 *
 */
public class GloveFactory {
  /**
   * Milliseconds that open waits for the port to be granted.
   */
  final static int TIME_OUT = 2000;
  final static int DATA_RATE = 9600;
  /**
   * Only the most recently opened port is kept, and destroyGlove closes just that one.
   */
  private static SerialPort serialPort;

  /**
   * Return a new instance of IGlove referenced to the port put in arguments
   * @param port
   * @return an IGlove 
   * @throws InterruptedException
   */
  public static IGlove getNewGlove(String port) throws InterruptedException {
    String[] PORT_NAMES = { port };

    CommPortIdentifier portId = null;

    Enumeration<?> portEnum = CommPortIdentifier.getPortIdentifiers();

    while (portEnum.hasMoreElements()) {
      CommPortIdentifier currPortId = (CommPortIdentifier) portEnum.nextElement();
      // break leaves only the inner loop, so the scan continues over every remaining port.
      for (String portName : PORT_NAMES) {
        if (currPortId.getName().equals(portName) && portName.equalsIgnoreCase(port)) {
          portId = currPortId;
          break;
        }
      }
    }

    if (portId == null) {
      System.out.println("Could not find COM port.");
      return null;
    }

    // A failure to open or configure the port is only logged and is not returned to the caller.
    try {
      serialPort = (SerialPort) portId.open("GLOVE_" + port, TIME_OUT);
      serialPort.setSerialPortParams(DATA_RATE, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
    }
    catch (Exception e) {
      System.err.println(e.toString());
    }
    IGlove glove = null;
    try {
      glove = new Glove(serialPort.getInputStream(), serialPort.getOutputStream(), new SerialPortEventListener() {
        @Override public void serialEvent(SerialPortEvent oEvent) {}
      });      
      
      serialPort.addEventListener((SerialPortEventListener) glove.getInputEventListener());
      serialPort.notifyOnDataAvailable(true);
    }
    catch (Exception e) { e.printStackTrace();}

    System.out.println("Waiting for Arduino initialization...");
    // Gives the board time to initialize before the glove is marked connected and the first frame
    // can go out.
    Thread.sleep(1500);
    System.out.println("Arduino ready!");
    
    if (glove != null) glove.setConnected(true);
    return glove;
  }
  
  /**
   * Return a new instance of IGlove when we dont need of the real glove.
   * @return an IGlove
   */
  public static IGlove getNewFakeGlove(){
    IGlove glove = null;
    // FakeGlove ignores these streams; they only satisfy the constructor.
    byte[] inputBuffer = {};
    try {
      glove = new FakeGlove(new ByteArrayInputStream(inputBuffer), new ByteArrayOutputStream());
    } catch(Exception e){
      e.printStackTrace();
    }
    return glove;
  }

  /**
   * Method de Closing the serial port
   */
  public static synchronized void destroyGlove() {
    // Does nothing if no port was ever opened.
    if (serialPort != null) {
      try {
        // make sure the send queu is empty
        serialPort.getOutputStream().flush();
        // sleep short time if you need extra time
        Thread.sleep(1500);
      }
      catch (IOException e) {
        e.printStackTrace();
      }
      catch (InterruptedException e) {
        e.printStackTrace();
      }
      // The event listener is removed before the port is closed.
      serialPort.removeEventListener();
      serialPort.close();
      System.out.println("serial port " + serialPort.getName() + " is now closed");
    }
  }
}
