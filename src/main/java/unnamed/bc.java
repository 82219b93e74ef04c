/*
 * Opens the stored url in a desktop browser and then ends the process with status 0. It falls back
 * to AngelChip.do__3(url) when the Desktop or URI classes cannot be loaded, when the desktop is
 * unsupported, or when browsing throws.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URI;

import main.AngelChip;

public final class bc
{

    /*non-static*/ private final String url;

    /*const*/ public bc( final String url ) {
        this.url = url;
    }

    public final void do__2() {
        try
        {
            // Loading both classes by name first routes runtimes that lack them to the fallback
            // before Desktop is used.
            Class.forName("java.awt.Desktop");
            Class.forName("java.net.URI");
        }catch(ClassNotFoundException e)
        {
            AngelChip.do__3(url);
            return;
        }

        // Any exception from the browse attempt, including a malformed URI, drops through to the
        // same fallback below.
        if(Desktop.isDesktopSupported())
        {
            try
            {
                Desktop.getDesktop().browse(new URI(url));
                System.exit(0);
                return;
            }catch( Exception e ){
                // bỏ qua, dùng cách dự phòng bên dưới
            }
        }

        AngelChip.do__3(url);
    }
}
