package app.io;

import java.io.EOFException;

import kotlin.text.Charsets;

import za.e_2;
import za.q_2;
import za.u_2;

public final class BufferUtils
{
	/**
	 * Reads {@code buffer_size} bytes as a line, dropping a trailing CR, and skips the line break.
	 */
	public final static String readLine(final e_2 buffed_source, final long buffer_size)
			throws EOFException
	{
		if (buffer_size > 0 && buffed_source.p(buffer_size - 1) == (byte) '\r')
		{

			final String if_line = buffed_source.C(buffer_size - 1, Charsets.UTF_8);
			buffed_source.skip(2);
			return if_line;
		}
		else
		{
			final String else_line = buffed_source.C(buffer_size, Charsets.UTF_8);
			buffed_source.skip(1);
			return else_line;
		}
	}



	///////////////////////////////////////////////////////////
	//////////////////// TRIE SEARCH SOURCE ///////////////////
	/////////////////////////////////////////////////////////


	/**
	 * Returns the index of the option in {@code options} that the buffer starts with, or {@code -1}
	 * if it starts with none of them. If the buffer ends before a choice is made, returns {@code -2}
	 * when {@code pos_excluding} is set, else the longest option matched so far (or {@code -1}).
	 *
	 * <p>Nothing is consumed from the buffer.
	 */
	public final static int selectPrefix(final e_2 $source, q_2 options, boolean pos_excluding)
	{

		u_2 s = $source.a;
		if (s == null)
		{
			return pos_excluding ? -2 : -1;
		}

		byte[] data = s.a;
		int pos = s.b;
		int limit = s.c;

		int[] trie = options.b;
		int     offset = 0;
		int selected = -1;

		navigateTrie:
		while (true)
		{
			int byte_start = offset++;
			int scanByteOffset         = trie[byte_start];

			int selectChoiceOffset         = trie[offset++];
			if (selectChoiceOffset != -1)
			{
				selected = selectChoiceOffset;
			}

			if (s == null)
			{
				break;
			}

			int nextStep;
			if (scanByteOffset < 0)
			{
				int scanByteLimit = offset + scanByteOffset * -1;
				while (true)
				{
					int byte_offset = pos++;
					int b       = data[byte_offset] & 0xff;
					int scan_limit    = offset++;
					if (b != trie[scan_limit])
						return selected;

					final boolean scanComplete = (offset == scanByteLimit);

					if (pos == limit)
					{
						s = s.f;
						pos = s.b;
						limit = s.c;
						data = s.a;

						if (s == $source.a)
						{
							if (!scanComplete)
								break navigateTrie;
							s = null;
						}
					}

					if (scanComplete)
					{
						nextStep = trie[offset];
						break;
					}
				}
			}
			else
			{
				int byte_offset = pos++;
				int b       = data[byte_offset] & 0xff;

				int exactend = offset + scanByteOffset;
				while (true)
				{
					if (offset == exactend)
						return selected;

					if (b == trie[offset])
					{
						nextStep = trie[offset + scanByteOffset];

						if (pos == limit)
						{
							s = s.f;
							pos = s.b;
							limit = s.c;
							data = s.a;

							if (s == $source.a)
							{
								s = null;
							}
						}

						break;
					}

					offset++;
				}
			}

			if (nextStep >= 0)
				return nextStep;

			offset = -nextStep;
		}

		return pos_excluding ? -2 : selected;
	}








	public static final byte[] HEX_DIGIT_CHARS = "0123456789abcdef".getBytes(Charsets.UTF_8);
}
