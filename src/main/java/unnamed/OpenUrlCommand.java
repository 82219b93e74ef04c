/*
 * Passes the stored url and suffix to AngelChip.do__2; the string concatenation turns a null
 * suffix into the text "null".
 */
package unnamed;

import main.AngelChip;

final class OpenUrlCommand
  implements cY
{
  private final String url;
  private final String suffix;
  
  OpenUrlCommand(String url, String suffix)
  {
    this.url = url;
    this.suffix = suffix;
  }
  
  public final void do__2()
  {
    AngelChip.do__2(url, "" + suffix);
  }
}
