package unnamed;

public interface TextListener {
	
	/**
	 * Single callback that receives one string.
	 */
	void onText(String text);
}
