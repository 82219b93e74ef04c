/*
 * Runs one action: takes a list from el.do__15().do__19, passes source.new__3 and a flag from
 * constants[0] to fj.do__15().do__11, then hands that list back through if__8.
 */
package unnamed;

final class ApplyTask implements cY
{
	private final eb source;
	private static int[] constants;
	static {
		ApplyTask.constants = new int[1];
		ApplyTask.constants[0] = (0xe3 ^ 0x8e ^ (0x73 ^ 0x19)) & (0xf3 ^ 0xbd ^ (0x3c ^ 0x75) ^ -" ".length());
	}
	
	ApplyTask(final eb source) {
		super();
		this.source = source;
	}
	
	@Override
	public final void do__2() {
		final fL list = el.do__15().do__19(el.do__15().if_);
		fj.do__15()
			.do__11( source.new__3, ApplyTask.constants[0] != 0);
		el.do__15().if__8(list);
	}
}
