/**
 * Builds 15-byte frames made of five three-byte groups, one per finger in the order little, ring,
 * middle, fore, thumb; each group is a level digit, a literal '0', then a duration digit. Both
 * digits are uppercase hexadecimal characters. The single-finger forms fill every other group with
 * '0' characters, while getAllFingers repeats one group five times. Without a level argument the
 * level slot is 0x46, the character 'F', which is what convertLevel returns for 15.
 */
public class VibrationCommand implements ICommands {
  /**
   * Public and not final; changing it later does not update test, which is computed once when the
   * class is initialised.
   */
  public static int DURATION = 1000;
  private static int coeffArduino = 10;
  /**
   * 1000/(16*10) = 6, so test holds the number 6, not the character '6'.
   */
  public static byte test = (byte) (DURATION/(16*coeffArduino));
  

  /**
   * 
   * LITTLE FINGER COMMANDS
   */
  public byte[] getLittleFinger(int duration){
    byte realDuration = convertDuration(duration);
    byte[] trame = 
      {0x46,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30};
      return trame;
   
  }
  /*
  *  
  *  FORE FINGER COMMANDS
  */
  public byte[] getForeFinger(int duration){
    byte realDuration = convertDuration(duration);
    byte[] trame = 
      {0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x46,0x30,realDuration,0x30,0x30,0x30};
      return trame;
  }

 /**
  * 
  *  MIDDLE FINGER COMMANDS
  */
 public byte[] getMiddleFinger(int duration){
   byte realDuration = convertDuration(duration);
   byte[] trame = 
     {0x30,0x30,0x30,0x30,0x30,0x30,0x46,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30};
     return trame;
  }
 /**
  * 
  *  RING FINGER COMMANDS
  */
  public byte[] getRingFinger(int duration){
    byte realDuration = convertDuration(duration);
    byte[] trame = 
      {0x30,0x30,0x30,0x46,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30};
      return trame;
  }
  /**
   * 
   * THUMB COMMANDS
   */
   public byte[] getThumb(int duration){
     byte realDuration = convertDuration(duration);
     byte[] trame = 
       {0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x46,0x30,realDuration};
       return trame;
  }
   
   /**
    * 
    * ALL FINGERS COMMANDS
    */
    public byte[] getAllFingers(int duration){
      byte realDuration = convertDuration(duration);
      byte[]trame = 
        {0x46,0x30,realDuration,0x46,0x30,realDuration,0x46,0x30,realDuration,0x46,0x30,realDuration,0x46,0x30,realDuration};
        return trame;
   }
   
   public static byte getTest(){
     return test;
   }

   private byte convertDuration(int duration){
     // Integer division drops the remainder: 1000 gives 1000/160 = 6, hence '6' (0x36), anything
     // under 160 gives '0', and 2560 or more wraps through the % 16 in convertLevel.
     return convertLevel(duration/(16*coeffArduino));
     
   }

   /**
    * Hexadecimal digit character of the level
    */
   private byte convertLevel(int level){
     // forDigit followed by toUpperCase yields '0' to '9' or 'A' to 'F', e.g. 14 gives 'E' (0x45)
     // and 16 wraps to '0'. A negative level leaves a negative remainder, for which forDigit
     // returns the null character, so the byte is 0.
     return (byte) Character.toUpperCase(Character.forDigit(level % 16, 16));
   }

  @Override
  public byte[] getThumb(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    // The thumb is the last group, so its level and duration land in bytes 12 and 14.
    byte[] trame = 
      {0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,vibration,0x30,realDuration};
      return trame;
  }

  @Override
  public byte[] getForeFinger(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,vibration,0x30,realDuration,0x30,0x30,0x30};
      return trame;
  }

  @Override
  public byte[] getMiddleFinger(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {0x30,0x30,0x30,0x30,0x30,0x30,vibration,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30};
      return trame;
  }

  @Override
  public byte[] getRingFinger(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {0x30,0x30,0x30,vibration,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30};
      return trame;
  }

  @Override
  public byte[] getLittleFinger(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    byte[] trame = 
      {vibration,0x30,realDuration,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30,0x30};
      return trame;
  }

  @Override
  public byte[] getAllFingers(int duration, int level) {
    byte realDuration = convertDuration(duration);
    byte vibration = convertLevel(level);
    // Unlike the single-finger forms, every group carries the given level.
    byte[] trame = 
      {vibration,0x30,realDuration,vibration,0x30,realDuration,vibration,0x30,realDuration,vibration,0x30,realDuration,vibration,0x30,realDuration};
      return trame;
  }
}
