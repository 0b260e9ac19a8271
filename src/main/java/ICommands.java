/**
 * Builds the byte frame for one finger or for all fingers, each in a duration-only form and a
 * duration-and-level form; the glove writes the returned array unchanged.
 */
public interface ICommands {
  public byte[] getLittleFinger(int duration);

  public byte[] getForeFinger(int duration);

  public byte[] getMiddleFinger(int duration);

  public byte[] getRingFinger(int duration);

  public byte[] getThumb(int duration);

  public byte[] getAllFingers(int duration);

  public byte[] getThumb(int duration, int level);

  public byte[] getForeFinger(int duration, int level);

  public byte[] getMiddleFinger(int duration, int level);

  public byte[] getRingFinger(int duration, int level);

  public byte[] getLittleFinger(int duration, int level);

  public byte[] getAllFingers(int duration, int level);

}
