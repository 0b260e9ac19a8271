/**
 * Interface between method to vibrate and the direct trame which have to be sent to the serial port
 *
 */
public class SimpleCommand implements ICommands {
  
  /**
   * 
   * LITTLE FINGER COMMANDS
   * @return {0x46,0x30,0x30,0x30,0x30,DURATION}
   */
  public byte[] getLittleFinger(int dur){
    // Frame layout is byte 0 little, 1 ring, 2 middle, 3 fore, 4 thumb, 5 duration. 0x30 is what
    // convertLevel(0) yields and 0x46 what convertLevel(15) yields, so the one-argument forms
    // drive one finger at level 15.
    byte duration =  convertDuration(dur);
    byte[] trame = 
      {0x46,0x30,0x30,0x30,0x30,duration};
    return trame;
  }
  
  /**
   * Change the vibration level of the finger
   */
  @Override public byte[] getLittleFinger(int dur, int level) {
    byte duration =  convertDuration(dur);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {vibration,0x30,0x30,0x30,0x30,duration};
    return trame;
  }
  /**
   * 
   * FOREFINGER COMMANDS
   * @return {0x30,0x30,0x30,0x46,0x30,DURATION}
   */
  public byte[] getForeFinger(int dur){
    byte duration =  convertDuration(dur);
    byte[] trame = 
      {0x30,0x30,0x30,0x46,0x30,duration};
      
    return trame;
  }
  /**
   * 
   * FOREFINGER COMMANDS
   */
  public byte[] getForeFinger(int dur, int level){
    byte duration =  convertDuration(dur);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {0x30,0x30,0x30,vibration,0x30,duration};
      
    return trame;
  }
  
 public byte[] getMiddleFinger(int dur){
   byte duration =  convertDuration(dur);
   byte[] trame = 
     {0x30,0x30,0x46,0x30,0x30,duration};
    return trame;
    
  }  
 
 public byte[] getMiddleFinger(int dur, int level){
   byte duration =  convertDuration(dur);
   byte vibration = convertLevel(level);
   byte[] trame = 
     {0x30,0x30,vibration,0x30,0x30,duration};
    return trame;
  }

  /**
   * 
   * RINGFINGER COMMANDS
   */
  public byte[] getRingFinger(int dur){
    byte duration =  convertDuration(dur);
    byte[] trame = 
      {0x30,0x46,0x30,0x30,0x30,duration};
      
    return trame;
  }
  
  /**
   * 
   * RINGFINGER COMMANDS
   */
 public byte[] getRingFinger(int dur, int level){
   byte duration =  convertDuration(dur);
   byte vibration = convertLevel(level);
   byte[] trame = 
     {0x30,vibration,0x30,0x30,0x30,duration};
     
   return trame;
 }

 /**
  * 
  * Thumb COMMANDS
  * @return {0x30,0x30,0x30,0x30,0x46,DURATION}
  */
  public byte[] getThumb(int dur){
    byte duration =  convertDuration(dur);
     byte[] trame = 
      {0x30,0x30,0x30,0x30,0x46,duration};
        return trame;
  }
  
  /**
   * 
   * Thumb COMMANDS
   * @return {0x30,0x30,0x30,0x30,LEVEL,DURATION}
   */
  public byte[] getThumb(int dur, int level){
    byte duration =  convertDuration(dur);
    byte vibration = convertLevel(level);
     byte[] trame = 
      {0x30,0x30,0x30,0x30,vibration,duration};
        return trame;
  }

  /**
   * 
   * All Fingers COMMANDS
   */
   public byte[] getAllFingers(int dur){
     byte duration =  convertDuration(dur);
     byte[] trame = 
     {0x46,0x46,0x46,0x46,0x46,duration};
     return trame;
  }
   
   /**
    * 
    * All Fingers COMMANDS
    */
    public byte[] getAllFingers(int dur, int level){
      byte duration =  convertDuration(dur);
      byte vibration = convertLevel(level);
      byte[] trame = 
      {vibration,vibration,vibration,vibration,vibration,duration};
      return trame;
   }
   
   /**
    * Method to transform hexadecimal value into bytes
    * @param dur
    */
   private byte convertDuration(int dur){
     // dur/10 is integer division, followed by /16 and %16. For 1000 the steps give 100, 6 and 6,
     // ending as 0x36. Durations of 2560 and more wrap back around through 0.
     int i = (int) Math.ceil(dur/10);
     i = i /16;
     i %= 16;
     byte b = 0x00;
     // Negative input leaves a negative remainder, which matches neither range, so the byte stays
     // 0x00.
     if(i>=0 && i<=9) b = (byte) (i + 0x30);
     else if(i >= 10 && i <= 15){
      b = (byte) ( i - 10 + 0x41);
     }
     System.out.println(b);
     System.out.println(b);
     return b;
     
   }

   /**
    * Method to change the vibration level of the finger
    * @param level
    */
   private byte convertLevel(int level) {
     // Same hex-digit encoding as convertDuration but without the scaling. 12 gives 0x43 and 9
     // gives 0x39, while negative levels give 0x00.
     int i = level % 16;
     byte b =  0x00; 
     if(i>=0 && i<=9) b = (byte) (i + 0x30);
     else if(i >= 10 && i <= 15){
      b = (byte) ( i - 10 + 0x41);
     }
    return b;
  }
}
