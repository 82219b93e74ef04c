/*
 * Runs one fixed update on the fG it was built with, changing its fields in place.
 */
package unnamed;

final class CreateMenuAction implements cY
{
    private fG form;

    public final void do__2()
    {
        fG.int__5 = false;
        form.int_ = new fH("Đóng", new dO(form));
        form.new__3 = form.do__12;
    }

    CreateMenuAction(fG menu)
    {
        this.form = menu;
    }
}
