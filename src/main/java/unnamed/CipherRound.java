/*
 * Rewrites many word fields of one CipherState in place through a single straight-line run of
 * bitwise AND, OR, XOR and AND-NOT assignments. There are no loops, branches or array indexing, so
 * the same operations run whatever the values are. Every operator is bitwise, so each bit position
 * of the words is computed independently of the others. A field is usually XORed with a freshly
 * derived value and then read at once as the operand of a burst of new terms, and many fields are
 * later overwritten with unrelated expressions. Each statement therefore sees the values left by
 * all earlier ones, so reordering, merging or splitting statements changes the result.
 */
package unnamed;

/**
 * Bitsliced mixing step over the words held in {@link CipherState}.
 * The byte arrays are not read or written here.
 */
final class CipherRound
implements BlockTransform {
	/**
	 * Reference to the state that applyRound reads and updates. The constructor stores the given
	 * object itself, so every holder of that CipherState sees the changes, and another CipherRound
	 * built on the same object would act on the same words.
	 */
	final private CipherState state;
	/**
	 * There is no check on the argument: a null state is stored as is and fails with a
	 * NullPointerException only when applyRound first dereferences it.
	 */
	CipherRound(final CipherState state) {
		this.state = state;
	}

	/**
	 * Each call advances the state by one more pass, because every read starts from the values the
	 * previous call left, so calling twice is not the same as calling once. Nothing here
	 * synchronizes, so two threads calling applyRound on the same state would interleave their reads
	 * and writes.
	 */
	@Override
	public final void applyRound(final byte[] input, final byte[] output) {
		// First chain: x67 is combined with x34, x139, x105 and x69, then passed through x64 into
		// x45. The order of the four updates matters because AND-NOT and OR do not commute with
		// XOR. For one bit with x67=1, x34=1, x139=0, x105=0 and x69=1, the chain gives 0, 0, 0,
		// 1.
		this.state.x67 &= ~this.state.x34;
		this.state.x67 ^= this.state.x139;
		this.state.x67 |= this.state.x105;
		this.state.x67 ^= this.state.x69;
		this.state.x64 ^= this.state.x67;
		this.state.x45 ^= this.state.x64;
		// The same shape for x114, whose result flows into x96, is masked by x10 and is folded
		// into x43. These reads of x114, x96, x141 and x152 must happen here, before statements
		// further down overwrite those fields with new expressions.
		this.state.x114 |= this.state.x2;
		this.state.x114 ^= this.state.x94;
		this.state.x114 |= this.state.x34;
		this.state.x114 ^= this.state.x152;
		this.state.x96 ^= this.state.x114;
		this.state.x96 &= this.state.x10;
		this.state.x96 ^= this.state.x141;
		this.state.x43 ^= this.state.x96;
		// x30 absorbs both the old x78 and x116, so it ends as old x30 ^ x78 ^ x116. Only after
		// that is x78 replaced by x30 & x0, using the new x30. Swapping these statements would
		// feed the wrong x78 into x30.
		this.state.x78 ^= this.state.x116;
		this.state.x30 ^= this.state.x78;
		this.state.x78 = this.state.x30 & this.state.x0;
		// From here on, x30, x0, x62 and x54 are read many times as fixed inputs while other
		// fields are rebuilt from them. None of the four is written again until much later in the
		// method, so all these terms see the same inputs.
		this.state.x116 = this.state.x62 & ~this.state.x78;
		this.state.x96 = this.state.x62 & this.state.x78;
		// x141 ends as x54 & ~(x62 & x78). The first assignment is only an intermediate that the
		// second consumes immediately.
		this.state.x141 = this.state.x62 & this.state.x78;
		this.state.x141 = this.state.x54 & ~this.state.x141;
		this.state.x114 = this.state.x54 & this.state.x78;
		// x152 holds x0 & ~x78 only long enough for x94, x64 and x67 to read it. The last
		// statement of the group then overwrites x152 itself with x62 & ~x152, so that statement
		// must come after those three reads.
		this.state.x152 = this.state.x0 & ~this.state.x78;
		this.state.x94 = this.state.x62 & ~this.state.x152;
		this.state.x64 = this.state.x62 & ~this.state.x152;
		this.state.x64 ^= this.state.x30;
		this.state.x67 = this.state.x62 & ~this.state.x152;
		this.state.x67 ^= this.state.x78;
		this.state.x67 |= this.state.x54;
		this.state.x152 = this.state.x62 & ~this.state.x152;
		// x69 and x139 depend on x160, x163, x38, x108 and x6, none of which is written until well
		// below. x139 is finished by an XOR with this first x69 before x69 is overwritten with a
		// different expression.
		this.state.x69 = this.state.x30 | this.state.x160;
		this.state.x69 ^= this.state.x163;
		this.state.x69 ^= this.state.x38;
		this.state.x139 = this.state.x108 & ~this.state.x30;
		this.state.x139 &= this.state.x38;
		this.state.x139 ^= this.state.x163;
		this.state.x139 &= ~this.state.x6;
		this.state.x139 ^= this.state.x69;
		this.state.x69 = this.state.x160 & ~this.state.x30;
		this.state.x69 ^= this.state.x59;
		this.state.x69 &= this.state.x38;
		this.state.x97 = this.state.x30 | this.state.x0;
		// (x62 & ~x97) ^ x97 equals x62 | x97, so x87 becomes x54 & ~(x62 | x97). With x62=0 and
		// x97=1 the pair gives 0 ^ 1 = 1, the same as the OR, and x87 is then 0 in that bit
		// whatever x54 is.
		this.state.x87 = this.state.x62 & ~this.state.x97;
		this.state.x87 ^= this.state.x97;
		this.state.x87 = this.state.x54 & ~this.state.x87;
		this.state.x111 = this.state.x62 & this.state.x97;
		this.state.x111 ^= this.state.x30;
		// x114 picks up x111 before the next statements mask x111 with x54, so x114 carries the
		// unmasked (x62 & x97) ^ x30.
		this.state.x114 ^= this.state.x111;
		this.state.x114 |= this.state.x38;
		this.state.x111 &= this.state.x54;
		this.state.x162 = this.state.x97 | this.state.x54;
		// x116 and x97 are updated as a chain. x116 first gains x97, then x97 is replaced by the
		// new x116 ^ x54, so x97 ends as (x62 & ~x78) ^ old x97 ^ x54.
		this.state.x116 ^= this.state.x97;
		this.state.x97 = this.state.x116 ^ this.state.x54;
		// x18 = x30 & ~x0 seeds several terms. It is later ANDed with x62 and then XORed with x30
		// ^ x0, so its value changes three times in this block and each read must stay where it
		// is.
		this.state.x18 = this.state.x30 & ~this.state.x0;
		this.state.x152 ^= this.state.x18;
		this.state.x152 &= ~this.state.x54;
		this.state.x152 ^= this.state.x153;
		this.state.x130 = this.state.x18 ^ this.state.x62;
		this.state.x111 ^= this.state.x130;
		this.state.x130 = this.state.x18 & ~this.state.x54;
		this.state.x130 ^= this.state.x116;
		this.state.x130 |= this.state.x38;
		this.state.x96 ^= this.state.x18;
		this.state.x116 = this.state.x62 & this.state.x18;
		this.state.x116 ^= this.state.x78;
		this.state.x116 = this.state.x54 & ~this.state.x116;
		this.state.x116 ^= this.state.x96;
		this.state.x116 &= ~this.state.x38;
		this.state.x116 ^= this.state.x97;
		this.state.x18 &= this.state.x62;
		// x97 is reused to hold x30 ^ x0. The statements after this one read that value, not the
		// one built just above, and x18, x96 and x99 are all derived from it.
		this.state.x97 = this.state.x30 ^ this.state.x0;
		this.state.x18 ^= this.state.x97;
		this.state.x67 ^= this.state.x18;
		this.state.x67 &= ~this.state.x38;
		this.state.x96 = this.state.x62 & this.state.x97;
		this.state.x96 ^= this.state.x78;
		this.state.x99 = this.state.x62 & ~this.state.x97;
		this.state.x99 ^= this.state.x78;
		// (x60 & ~x30) ^ x60 equals x60 & x30, so this chain starts from the bits set in both.
		// With x60=1 and x30=1 the first term is 0 and the XOR restores 1. With x60=1 and x30=0
		// the result is 1 ^ 1 = 0.
		this.state.x78 = this.state.x60 & ~this.state.x30;
		this.state.x78 ^= this.state.x60;
		this.state.x78 &= this.state.x38;
		this.state.x78 ^= this.state.x30;
		this.state.x78 &= ~this.state.x6;
		this.state.x78 ^= this.state.x30;
		this.state.x78 = this.state.x14 & ~this.state.x78;
		// x147 = x0 & ~x30 is kept longer than most values here. It is read again when x94 is
		// extended further down, before x147 is reassigned from x57 and x137.
		this.state.x147 = this.state.x0 & ~this.state.x30;
		this.state.x144 = this.state.x62 & this.state.x147;
		this.state.x66 = this.state.x54 & ~this.state.x144;
		this.state.x66 ^= this.state.x64;
		this.state.x66 |= this.state.x38;
		this.state.x66 ^= this.state.x111;
		this.state.x144 &= this.state.x54;
		this.state.x144 ^= this.state.x99;
		this.state.x99 = this.state.x62 & this.state.x147;
		this.state.x99 ^= this.state.x97;
		this.state.x141 ^= this.state.x99;
		this.state.x141 |= this.state.x38;
		// (x62 & x147) ^ x147 equals x147 & ~x62, so x99 becomes (x147 & ~x62 & x54) ^ x18.
		this.state.x99 = this.state.x62 & this.state.x147;
		this.state.x99 ^= this.state.x147;
		this.state.x99 &= this.state.x54;
		this.state.x99 ^= this.state.x18;
		this.state.x130 ^= this.state.x99;
		// x46 acts as a per-bit mask. Where x46 is 0, x130 becomes x66. Where x46 is 1, x130
		// becomes old x130 ^ x99 ^ x66. The masked result is then folded into x121.
		this.state.x130 &= this.state.x46;
		this.state.x130 ^= this.state.x66;
		// x121 is updated before x161, x76 and x130 read it, so all three see the new x121. x130
		// is reused straight away for x121 | x157.
		this.state.x121 ^= this.state.x130;
		this.state.x161 |= this.state.x121;
		this.state.x76 &= ~this.state.x121;
		this.state.x130 = this.state.x121 | this.state.x157;
		this.state.x66 = this.state.x54 & this.state.x147;
		this.state.x66 ^= this.state.x153;
		this.state.x66 &= ~this.state.x38;
		this.state.x66 ^= this.state.x144;
		// The same mask pattern with x46 chooses, per bit, between x116 alone and x116 XOR the
		// inverted x66 chain. The outcome is folded into x9.
		this.state.x66 = this.state.x46 & ~this.state.x66;
		this.state.x66 ^= this.state.x116;
		this.state.x9 ^= this.state.x66;
		// The terms down to the x94 update derive from the new x9 together with x134, x115 and
		// x89, and none of these four is written in this stretch. Fields such as x66, x151 and
		// x116 are overwritten several times, so their reads must stay in place.
		this.state.x66 = this.state.x9 & this.state.x134;
		// x116 and x144 receive the same value, x9 & x134 & ~x115, and then evolve separately.
		this.state.x116 = this.state.x66 & ~this.state.x115;
		this.state.x144 = this.state.x66 & ~this.state.x115;
		this.state.x137 ^= this.state.x66;
		this.state.x66 = this.state.x9 & ~this.state.x134;
		// (x66 & ~x115) ^ x66 equals x66 & x115. With x66 now equal to x9 & ~x134, this gives x9 &
		// ~x134 & x115.
		this.state.x153 = this.state.x66 & ~this.state.x115;
		this.state.x153 ^= this.state.x66;
		this.state.x99 = this.state.x66 ^ this.state.x115;
		this.state.x18 = this.state.x89 & ~this.state.x99;
		this.state.x97 = this.state.x89 & this.state.x99;
		this.state.x97 ^= this.state.x137;
		this.state.x66 &= this.state.x89;
		this.state.x66 ^= this.state.x153;
		// x153 = x134 ^ x9 is read by x137 and twice into x151, before x153 is replaced much later
		// from x3 and x147.
		this.state.x153 = this.state.x134 ^ this.state.x9;
		this.state.x137 = this.state.x153 & ~this.state.x89;
		this.state.x151 ^= this.state.x153;
		this.state.x111 = this.state.x89 & this.state.x151;
		this.state.x64 = this.state.x89 & ~this.state.x151;
		this.state.x64 ^= this.state.x9;
		this.state.x74 = this.state.x134 | this.state.x9;
		this.state.x124 = this.state.x74 & ~this.state.x9;
		this.state.x143 = this.state.x89 | this.state.x124;
		this.state.x143 ^= this.state.x99;
		// x164 gains x124, then x124 is rebuilt from that new x164, and only afterwards is x164
		// masked by x89. Each of the three steps depends on the one before it.
		this.state.x164 ^= this.state.x124;
		this.state.x124 = this.state.x164 & this.state.x89;
		this.state.x124 ^= this.state.x9;
		this.state.x164 &= this.state.x89;
		this.state.x116 ^= this.state.x74;
		this.state.x164 ^= this.state.x116;
		this.state.x86 ^= this.state.x74;
		this.state.x86 &= ~this.state.x89;
		this.state.x116 = this.state.x9 & ~this.state.x115;
		this.state.x116 ^= this.state.x134;
		this.state.x116 &= ~this.state.x89;
		this.state.x116 ^= this.state.x151;
		// x151 has already been read for x111 and x64, so it can now be overwritten with x134 &
		// ~x9. It is folded into x158 and then reassigned once more from x9 ^ x115.
		this.state.x151 = this.state.x134 & ~this.state.x9;
		this.state.x144 ^= this.state.x151;
		this.state.x18 ^= this.state.x144;
		this.state.x144 = this.state.x151 & ~this.state.x115;
		this.state.x144 ^= this.state.x74;
		this.state.x111 ^= this.state.x144;
		this.state.x137 ^= this.state.x144;
		this.state.x151 &= ~this.state.x115;
		this.state.x151 ^= this.state.x9;
		this.state.x158 ^= this.state.x151;
		this.state.x151 = this.state.x9 ^ this.state.x115;
		this.state.x151 |= this.state.x89;
		this.state.x151 ^= this.state.x153;
		// x94 still holds x62 & ~x152 from near the top of the method when it gains x147. This is
		// its last read before x94 is overwritten with an expression over x126 and x30.
		this.state.x94 ^= this.state.x147;
		this.state.x94 &= this.state.x54;
		this.state.x94 ^= this.state.x96;
		this.state.x67 ^= this.state.x94;
		this.state.x94 = this.state.x126 ^ this.state.x30;
		this.state.x94 &= ~this.state.x38;
		this.state.x94 ^= this.state.x126;
		this.state.x94 |= this.state.x6;
		// x126 is overwritten with x60 & ~x30 only after it has been read for x94. The new value
		// feeds x65 and the x96 chain.
		this.state.x126 = this.state.x60 & ~this.state.x30;
		this.state.x65 ^= this.state.x126;
		this.state.x65 |= this.state.x6;
		this.state.x96 = this.state.x126 & this.state.x38;
		this.state.x96 ^= this.state.x163;
		this.state.x96 |= this.state.x6;
		this.state.x96 ^= this.state.x126;
		this.state.x96 &= this.state.x14;
		this.state.x96 ^= this.state.x139;
		// x96 is finished by an XOR with x33 and then becomes the main input, together with x41,
		// x57 and x3. The masking of x164 and the OR into x158 follow so that they see this new
		// x96.
		this.state.x96 ^= this.state.x33;
		this.state.x164 &= ~this.state.x96;
		this.state.x164 ^= this.state.x137;
		// x137 is rewritten three times in a row: first x96 & ~x41, then that value XOR x57 (which
		// goes into x13), then x41 | x96. Each value must be read before the next one overwrites
		// it.
		this.state.x137 = this.state.x96 & ~this.state.x41;
		this.state.x139 = this.state.x57 & this.state.x137;
		this.state.x137 ^= this.state.x57;
		this.state.x13 ^= this.state.x137;
		this.state.x158 |= this.state.x96;
		this.state.x137 = this.state.x41 | this.state.x96;
		this.state.x126 = this.state.x57 & ~this.state.x137;
		this.state.x126 ^= this.state.x96;
		this.state.x126 &= this.state.x3;
		// x163, x147, x153 and x128 are derived from the final x137. The old x128 is read into
		// x153 before x128 is overwritten.
		this.state.x163 = this.state.x57 & this.state.x137;
		this.state.x147 = this.state.x57 & ~this.state.x137;
		this.state.x153 = this.state.x3 & ~this.state.x147;
		this.state.x153 ^= this.state.x128;
		this.state.x128 = this.state.x137 & ~this.state.x96;
		this.state.x144 = this.state.x137 ^ this.state.x57;
		this.state.x74 = this.state.x3 | this.state.x144;
		this.state.x131 ^= this.state.x137;
		this.state.x126 ^= this.state.x131;
		// x131 is folded into x126 while it still holds its old value XOR x137, and only then is
		// replaced by x96 & x41.
		this.state.x131 = this.state.x96 & this.state.x41;
		this.state.x99 = this.state.x3 | this.state.x131;
		this.state.x100 = this.state.x131 ^ this.state.x57;
		this.state.x100 ^= this.state.x3;
		this.state.x138 = this.state.x96 & ~this.state.x131;
		this.state.x139 ^= this.state.x138;
		this.state.x72 ^= this.state.x138;
		this.state.x72 |= this.state.x3;
		this.state.x72 ^= this.state.x57;
		this.state.x150 ^= this.state.x138;
		this.state.x138 = this.state.x3 & ~this.state.x150;
		// x106 = x41 ^ x96 is read by x163, x155 and x150 before x106 is rebuilt from x57, x137,
		// x3 and x147.
		this.state.x106 = this.state.x41 ^ this.state.x96;
		this.state.x163 ^= this.state.x106;
		this.state.x163 |= this.state.x3;
		this.state.x155 = this.state.x57 & this.state.x106;
		this.state.x155 ^= this.state.x131;
		this.state.x155 &= ~this.state.x3;
		this.state.x155 ^= this.state.x150;
		this.state.x150 = this.state.x57 & this.state.x106;
		this.state.x150 ^= this.state.x128;
		this.state.x150 = this.state.x3 & ~this.state.x150;
		this.state.x106 = this.state.x57 & ~this.state.x106;
		this.state.x106 ^= this.state.x137;
		this.state.x106 |= this.state.x3;
		this.state.x106 ^= this.state.x147;
		// x79 gains x96 and then passes it into both x163 and x127.
		this.state.x79 ^= this.state.x96;
		this.state.x163 ^= this.state.x79;
		this.state.x127 ^= this.state.x79;
		// x124, x18, x64, x111 and x86, built from x9 earlier, are ORed with x96 or masked by ~x96
		// here, so these statements must follow the final x96.
		this.state.x124 |= this.state.x96;
		this.state.x124 ^= this.state.x66;
		this.state.x66 = this.state.x3 & ~this.state.x96;
		this.state.x66 ^= this.state.x139;
		this.state.x18 &= ~this.state.x96;
		this.state.x18 ^= this.state.x97;
		this.state.x64 &= ~this.state.x96;
		this.state.x64 ^= this.state.x151;
		// (x57 & ~x96) ^ x96 equals x57 | x96. That value feeds x150 before x151 is ORed with x3.
		this.state.x151 = this.state.x57 & ~this.state.x96;
		this.state.x151 ^= this.state.x96;
		this.state.x150 ^= this.state.x151;
		this.state.x151 |= this.state.x3;
		this.state.x111 &= ~this.state.x96;
		this.state.x111 ^= this.state.x116;
		this.state.x86 |= this.state.x96;
		this.state.x86 ^= this.state.x143;
		// x143 and x59 are rebuilt from x75, x108 and x160. All three of those are rewritten
		// shortly after, so these reads capture their earlier values.
		this.state.x143 = this.state.x75 & ~this.state.x30;
		this.state.x143 ^= this.state.x59;
		this.state.x59 = this.state.x143 & this.state.x38;
		this.state.x71 ^= this.state.x143;
		this.state.x143 = this.state.x108 & ~this.state.x30;
		this.state.x143 ^= this.state.x160;
		this.state.x59 ^= this.state.x143;
		this.state.x59 |= this.state.x6;
		this.state.x75 &= ~this.state.x30;
		this.state.x75 ^= this.state.x108;
		this.state.x75 &= this.state.x38;
		// x160 = x30 ^ x62 is carried into x162, x141 and x87 in the next statements.
		this.state.x160 = this.state.x30 ^ this.state.x62;
		this.state.x162 ^= this.state.x160;
		this.state.x141 ^= this.state.x162;
		this.state.x87 ^= this.state.x160;
		this.state.x114 ^= this.state.x87;
		// x46 masks per bit again: where x46 is 0, x114 reduces to x67. The result is folded into
		// x11.
		this.state.x114 = this.state.x46 & ~this.state.x114;
		this.state.x114 ^= this.state.x67;
		this.state.x11 ^= this.state.x114;
		// x114 is reused for (x30 | x60) ^ x92, which reaches both x69 and x75.
		this.state.x114 = this.state.x30 | this.state.x60;
		this.state.x114 ^= this.state.x92;
		this.state.x69 ^= this.state.x114;
		this.state.x75 ^= this.state.x114;
		this.state.x59 ^= this.state.x75;
		this.state.x75 = this.state.x30 | this.state.x60;
		this.state.x75 ^= this.state.x22;
		this.state.x75 &= ~this.state.x38;
		this.state.x75 |= this.state.x6;
		this.state.x75 ^= this.state.x69;
		this.state.x75 = this.state.x14 & ~this.state.x75;
		this.state.x69 = this.state.x30 | this.state.x108;
		this.state.x69 &= this.state.x38;
		this.state.x69 ^= this.state.x143;
		this.state.x94 ^= this.state.x69;
		this.state.x78 ^= this.state.x94;
		// x29 absorbs x78 and is then used to build x78 = x45 ^ x29 and the x95, x113 and x145
		// updates, all of which need the new x29.
		this.state.x29 ^= this.state.x78;
		this.state.x78 = this.state.x45 ^ this.state.x29;
		this.state.x95 |= this.state.x29;
		this.state.x95 ^= this.state.x73;
		// Both assignments read the same old x95, so x73 = x95 & ~x121 must come before x95 is
		// overwritten by x121 & ~x95. For one bit with x95=1 and x121=0, the results are x73=1 and
		// x95=0.
		this.state.x73 = this.state.x95 & ~this.state.x121;
		this.state.x95 = this.state.x121 & ~this.state.x95;
		this.state.x113 &= ~this.state.x29;
		this.state.x113 ^= this.state.x110;
		this.state.x73 ^= this.state.x113;
		this.state.x34 ^= this.state.x73;
		this.state.x95 ^= this.state.x113;
		this.state.x149 ^= this.state.x95;
		this.state.x145 &= ~this.state.x29;
		this.state.x145 ^= this.state.x85;
		// The same dependency applies to x85 and x145: x85 must take x145 & ~x121 before x145 is
		// replaced by x121 & ~x145.
		this.state.x85 = this.state.x145 & ~this.state.x121;
		this.state.x145 = this.state.x121 & ~this.state.x145;
		this.state.x95 = this.state.x45 & ~this.state.x29;
		// x113 and x73 both start from x95 & ~x37, with x95 now x45 & ~x29. Later statements
		// extend each one differently.
		this.state.x113 = this.state.x95 & ~this.state.x37;
		this.state.x73 = this.state.x95 & ~this.state.x37;
		this.state.x110 = this.state.x45 & this.state.x29;
		this.state.x94 = this.state.x29 & ~this.state.x110;
		this.state.x69 = this.state.x37 | this.state.x94;
		// (x29 | x45) & ~x29 equals x45 & ~x29. With x29=0 and x45=1 it yields 1, and any bit
		// where x29 is 1 yields 0.
		this.state.x143 = this.state.x29 | this.state.x45;
		this.state.x143 &= ~this.state.x29;
		this.state.x107 |= this.state.x29;
		this.state.x107 ^= this.state.x120;
		this.state.x85 ^= this.state.x107;
		this.state.x62 ^= this.state.x85;
		this.state.x145 ^= this.state.x107;
		this.state.x52 ^= this.state.x145;
		this.state.x145 = this.state.x29 & ~this.state.x45;
		// x122 gains x30 and passes it into x68. After masking by ~x38 and by x46, x68 is folded
		// into x61.
		this.state.x122 ^= this.state.x30;
		this.state.x68 ^= this.state.x122;
		this.state.x68 &= ~this.state.x38;
		this.state.x68 ^= this.state.x152;
		this.state.x68 &= this.state.x46;
		this.state.x68 ^= this.state.x141;
		this.state.x61 ^= this.state.x68;
		// The terms down to the x32 update derive from the new x61 together with x15, x31, x23, x7
		// and x39. x15 & x61 and x15 & ~x61 are written into several fields, and each copy is then
		// modified in its own way.
		this.state.x68 = this.state.x31 | this.state.x61;
		this.state.x141 = this.state.x15 & ~this.state.x61;
		this.state.x152 = this.state.x15 & ~this.state.x61;
		this.state.x122 = this.state.x15 & this.state.x61;
		this.state.x122 = this.state.x31 & ~this.state.x122;
		this.state.x133 ^= this.state.x61;
		this.state.x107 = this.state.x61 & ~this.state.x23;
		this.state.x85 = this.state.x15 & this.state.x107;
		this.state.x120 = this.state.x61 & ~this.state.x107;
		this.state.x114 = this.state.x31 & ~this.state.x120;
		this.state.x92 = this.state.x15 & ~this.state.x107;
		this.state.x92 ^= this.state.x107;
		this.state.x67 = this.state.x61 & this.state.x23;
		this.state.x87 = this.state.x67 ^ this.state.x15;
		this.state.x68 ^= this.state.x87;
		this.state.x87 &= this.state.x31;
		this.state.x160 = this.state.x15 & this.state.x61;
		this.state.x162 = this.state.x15 & ~this.state.x61;
		this.state.x162 &= this.state.x31;
		this.state.x162 ^= this.state.x140;
		this.state.x162 = this.state.x7 & ~this.state.x162;
		this.state.x140 = this.state.x15 & ~this.state.x61;
		this.state.x140 ^= this.state.x107;
		this.state.x107 = this.state.x15 & this.state.x61;
		this.state.x107 ^= this.state.x67;
		this.state.x116 = this.state.x107 & this.state.x31;
		this.state.x97 = this.state.x107 & ~this.state.x31;
		this.state.x97 ^= this.state.x107;
		this.state.x97 &= this.state.x7;
		// x97 keeps this value, ORed with x39, until it is combined with x139 just before x32 is
		// updated.
		this.state.x97 |= this.state.x39;
		this.state.x107 = this.state.x15 & this.state.x61;
		this.state.x139 = this.state.x15 & ~this.state.x61;
		this.state.x139 ^= this.state.x67;
		this.state.x139 &= this.state.x31;
		this.state.x139 ^= this.state.x133;
		this.state.x139 &= this.state.x7;
		this.state.x133 = this.state.x23 ^ this.state.x61;
		this.state.x107 ^= this.state.x133;
		this.state.x107 &= ~this.state.x31;
		this.state.x107 ^= this.state.x140;
		this.state.x67 = this.state.x15 & ~this.state.x133;
		this.state.x67 &= this.state.x31;
		this.state.x141 ^= this.state.x133;
		this.state.x116 ^= this.state.x141;
		this.state.x116 &= this.state.x7;
		this.state.x116 ^= this.state.x68;
		this.state.x87 ^= this.state.x133;
		this.state.x136 ^= this.state.x87;
		// This reads x110, which was set to x45 & x29 earlier and has not changed since.
		this.state.x87 = this.state.x61 & ~this.state.x110;
		this.state.x133 = this.state.x23 & ~this.state.x61;
		this.state.x68 = this.state.x31 & ~this.state.x133;
		this.state.x68 ^= this.state.x140;
		this.state.x68 &= this.state.x7;
		this.state.x152 ^= this.state.x133;
		this.state.x140 = this.state.x31 & ~this.state.x152;
		this.state.x140 ^= this.state.x120;
		this.state.x68 ^= this.state.x140;
		this.state.x68 &= ~this.state.x39;
		this.state.x68 ^= this.state.x116;
		this.state.x50 ^= this.state.x68;
		this.state.x152 = this.state.x31 & ~this.state.x152;
		this.state.x152 ^= this.state.x92;
		this.state.x162 ^= this.state.x152;
		// x133 holds x23 & ~x61 here, so x133 | x61 equals x23 | x61.
		this.state.x152 = this.state.x133 | this.state.x61;
		this.state.x160 ^= this.state.x152;
		this.state.x122 ^= this.state.x160;
		this.state.x122 &= this.state.x7;
		this.state.x122 ^= this.state.x114;
		this.state.x122 |= this.state.x39;
		this.state.x122 ^= this.state.x136;
		// x28 is read here and in the x12 block but is never written in this method.
		this.state.x122 ^= this.state.x28;
		this.state.x85 ^= this.state.x152;
		this.state.x67 ^= this.state.x85;
		this.state.x139 ^= this.state.x67;
		this.state.x139 &= ~this.state.x39;
		this.state.x139 ^= this.state.x162;
		// x54, read as a fixed input since the start, is written only here, so every earlier read
		// used its value from before the call.
		this.state.x54 ^= this.state.x139;
		this.state.x139 = this.state.x15 & this.state.x133;
		this.state.x139 ^= this.state.x133;
		this.state.x139 = this.state.x7 & ~this.state.x139;
		this.state.x139 ^= this.state.x107;
		this.state.x97 ^= this.state.x139;
		this.state.x32 ^= this.state.x97;
		// x108 is changed in place from a value that x139, x143 and x69 already read. It ends as
		// the x71-folded value that flows into x75 and then x55.
		this.state.x108 &= ~this.state.x30;
		this.state.x108 ^= this.state.x60;
		this.state.x108 &= this.state.x38;
		this.state.x108 |= this.state.x6;
		this.state.x108 ^= this.state.x71;
		this.state.x75 ^= this.state.x108;
		this.state.x55 ^= this.state.x75;
		// Both statements read the new x55. x91 = x55 & ~x91 uses the old x91 before replacing it.
		this.state.x48 &= ~this.state.x55;
		this.state.x91 = this.state.x55 & ~this.state.x91;
		this.state.x75 = this.state.x30 | this.state.x60;
		this.state.x75 = this.state.x38 & ~this.state.x75;
		this.state.x65 ^= this.state.x75;
		this.state.x65 &= this.state.x14;
		this.state.x65 ^= this.state.x59;
		this.state.x51 ^= this.state.x65;
		this.state.x142 ^= this.state.x51;
		// Everything down to the x108 update derives from the new x51 together with x5, x27 and
		// x121. x75, x139, x162, x136 and x85 are each reassigned several times, so each read
		// takes the latest value above it.
		this.state.x65 = this.state.x5 | this.state.x51;
		this.state.x59 = this.state.x27 | this.state.x65;
		this.state.x59 |= this.state.x121;
		this.state.x65 |= this.state.x27;
		this.state.x75 = this.state.x51 & ~this.state.x5;
		this.state.x108 = this.state.x75 & ~this.state.x27;
		this.state.x71 = this.state.x75 & ~this.state.x121;
		// This is a three-input XOR. For one bit with x75=1, x27=1 and x121=1 the result is 1, and
		// any even number of ones gives 0.
		this.state.x97 = this.state.x75 ^ this.state.x27;
		this.state.x97 ^= this.state.x121;
		this.state.x139 = this.state.x51 & ~this.state.x75;
		this.state.x107 = this.state.x121 | this.state.x139;
		this.state.x107 ^= this.state.x51;
		this.state.x133 = this.state.x139 ^ this.state.x27;
		this.state.x133 &= ~this.state.x121;
		this.state.x133 ^= this.state.x157;
		this.state.x65 ^= this.state.x139;
		this.state.x65 &= ~this.state.x121;
		this.state.x65 ^= this.state.x51;
		this.state.x139 = this.state.x75 & ~this.state.x27;
		this.state.x157 = this.state.x27 | this.state.x75;
		this.state.x76 ^= this.state.x157;
		this.state.x157 = this.state.x51 & ~this.state.x27;
		this.state.x162 = this.state.x51 & this.state.x5;
		this.state.x67 = this.state.x5 ^ this.state.x51;
		this.state.x85 = this.state.x67 & ~this.state.x27;
		this.state.x85 ^= this.state.x162;
		this.state.x161 ^= this.state.x85;
		this.state.x85 = this.state.x67 & ~this.state.x27;
		this.state.x85 ^= this.state.x75;
		this.state.x157 ^= this.state.x67;
		this.state.x157 |= this.state.x121;
		this.state.x75 = this.state.x5 & ~this.state.x51;
		this.state.x162 = this.state.x27 | this.state.x75;
		this.state.x162 ^= this.state.x67;
		this.state.x157 ^= this.state.x162;
		// x162 = (x27 | x75) ^ x5 must be read by x152 and x71 before x162 is reused for x75 |
		// x51.
		this.state.x162 = this.state.x27 | this.state.x75;
		this.state.x162 ^= this.state.x5;
		this.state.x152 = this.state.x121 | this.state.x162;
		this.state.x71 ^= this.state.x162;
		this.state.x162 = this.state.x75 | this.state.x51;
		this.state.x136 = this.state.x162 & ~this.state.x27;
		this.state.x130 ^= this.state.x136;
		this.state.x59 ^= this.state.x136;
		this.state.x136 = this.state.x162 & ~this.state.x27;
		this.state.x136 ^= this.state.x51;
		this.state.x152 ^= this.state.x136;
		this.state.x136 = this.state.x162 & ~this.state.x27;
		this.state.x136 ^= this.state.x67;
		this.state.x136 |= this.state.x121;
		this.state.x139 ^= this.state.x162;
		this.state.x136 ^= this.state.x139;
		this.state.x139 = this.state.x75 & ~this.state.x27;
		this.state.x139 ^= this.state.x67;
		this.state.x139 |= this.state.x121;
		this.state.x139 ^= this.state.x142;
		this.state.x108 ^= this.state.x75;
		this.state.x108 ^= this.state.x121;
		// Each statement reads the previous field's fresh value; x1 and x25 also read their own
		// old values before overwriting them. The chain ends in x80, which is folded into x12.
		this.state.x1 = this.state.x17 & ~this.state.x1;
		this.state.x25 = this.state.x1 & ~this.state.x25;
		this.state.x25 = this.state.x33 & ~this.state.x25;
		this.state.x80 ^= this.state.x25;
		this.state.x80 |= this.state.x63;
		this.state.x80 ^= this.state.x103;
		this.state.x12 ^= this.state.x80;
		// Values from x12, x4, x112, x146, x20, x36 and x28 are combined here. x1, x33, x70, x129
		// and x146 are overwritten only after their old values have been read.
		this.state.x80 = this.state.x12 & ~this.state.x101;
		this.state.x80 &= ~this.state.x36;
		this.state.x103 = this.state.x12 & this.state.x4;
		this.state.x103 ^= this.state.x20;
		this.state.x25 = this.state.x4 ^ this.state.x12;
		this.state.x33 = this.state.x12 & ~this.state.x112;
		this.state.x33 ^= this.state.x112;
		this.state.x33 |= this.state.x36;
		this.state.x1 = this.state.x12 & this.state.x4;
		this.state.x1 ^= this.state.x70;
		this.state.x70 = this.state.x12 & ~this.state.x146;
		this.state.x70 ^= this.state.x112;
		this.state.x17 = this.state.x70 | this.state.x36;
		this.state.x17 ^= this.state.x25;
		this.state.x70 |= this.state.x36;
		this.state.x70 ^= this.state.x1;
		this.state.x70 |= this.state.x28;
		this.state.x1 = this.state.x12 & ~this.state.x20;
		this.state.x1 ^= this.state.x98;
		this.state.x33 ^= this.state.x1;
		this.state.x104 &= this.state.x12;
		this.state.x104 |= this.state.x36;
		this.state.x1 = this.state.x12 & ~this.state.x4;
		this.state.x1 ^= this.state.x146;
		this.state.x104 ^= this.state.x1;
		this.state.x70 ^= this.state.x104;
		this.state.x129 = this.state.x12 & ~this.state.x129;
		this.state.x129 ^= this.state.x101;
		this.state.x80 ^= this.state.x129;
		this.state.x129 = this.state.x12 & ~this.state.x146;
		this.state.x129 &= ~this.state.x36;
		this.state.x129 ^= this.state.x103;
		this.state.x129 &= ~this.state.x28;
		this.state.x129 ^= this.state.x17;
		this.state.x146 &= this.state.x12;
		this.state.x146 ^= this.state.x112;
		this.state.x77 ^= this.state.x146;
		this.state.x77 |= this.state.x28;
		this.state.x77 ^= this.state.x33;
		// Where x58 is 0, x33 reduces to x70; the result is folded into x63.
		this.state.x33 = this.state.x58 & ~this.state.x77;
		this.state.x33 ^= this.state.x70;
		this.state.x63 ^= this.state.x33;
		// The long stretch that follows uses the new x63 with x31, x39, x55, x47 and x89. Along
		// the way it updates x12, x30, x26, x40, x8, x60 and x10 from its intermediates.
		this.state.x33 = this.state.x31 & ~this.state.x63;
		this.state.x112 = this.state.x39 & ~this.state.x33;
		this.state.x17 = this.state.x33 ^ this.state.x39;
		this.state.x17 &= ~this.state.x55;
		this.state.x103 = this.state.x39 & this.state.x33;
		this.state.x103 &= ~this.state.x55;
		this.state.x103 ^= this.state.x33;
		this.state.x101 = this.state.x31 & ~this.state.x33;
		this.state.x104 = this.state.x39 & ~this.state.x101;
		this.state.x104 ^= this.state.x101;
		this.state.x101 = this.state.x39 & ~this.state.x101;
		this.state.x101 |= this.state.x55;
		this.state.x1 = this.state.x39 & ~this.state.x33;
		// x98 holds x63 ^ x31 for the four reads below, then is replaced twice.
		this.state.x98 = this.state.x63 ^ this.state.x31;
		this.state.x25 = this.state.x39 & this.state.x98;
		this.state.x25 ^= this.state.x33;
		this.state.x142 = this.state.x39 & this.state.x98;
		this.state.x67 = this.state.x98 ^ this.state.x39;
		this.state.x67 &= ~this.state.x55;
		this.state.x112 ^= this.state.x98;
		this.state.x101 ^= this.state.x112;
		this.state.x98 = this.state.x39 & ~this.state.x98;
		this.state.x98 ^= this.state.x33;
		this.state.x48 ^= this.state.x98;
		this.state.x48 = this.state.x47 & ~this.state.x48;
		this.state.x98 = this.state.x63 & this.state.x31;
		this.state.x98 &= this.state.x39;
		this.state.x98 ^= this.state.x31;
		this.state.x98 |= this.state.x55;
		this.state.x33 = this.state.x39 & ~this.state.x63;
		this.state.x98 ^= this.state.x33;
		// x124 = x63 & ~x124 reads the x124 built earlier before overwriting it, and the result
		// reaches x12.
		this.state.x124 = this.state.x63 & ~this.state.x124;
		this.state.x124 ^= this.state.x64;
		this.state.x12 ^= this.state.x124;
		this.state.x164 &= ~this.state.x63;
		this.state.x164 ^= this.state.x86;
		// This is the second write to x30, after the XOR near the top. Every read of x30 in
		// between saw that intermediate value.
		this.state.x30 ^= this.state.x164;
		this.state.x164 = this.state.x63 | this.state.x31;
		this.state.x118 ^= this.state.x164;
		this.state.x124 = this.state.x55 & ~this.state.x118;
		this.state.x124 ^= this.state.x104;
		this.state.x124 = this.state.x47 & ~this.state.x124;
		this.state.x118 |= this.state.x55;
		this.state.x64 = this.state.x55 & ~this.state.x164;
		this.state.x64 ^= this.state.x112;
		this.state.x64 &= this.state.x47;
		this.state.x112 = this.state.x39 & this.state.x63;
		this.state.x111 = this.state.x63 & ~this.state.x111;
		this.state.x111 ^= this.state.x86;
		this.state.x26 ^= this.state.x111;
		// The new x26 is combined with x34 and x50 into x111, x86, x33, x162, x114, x160 and x92.
		// These values are read later, when x2 and x105 are processed.
		this.state.x111 = this.state.x50 & this.state.x26;
		this.state.x86 = this.state.x34 ^ this.state.x26;
		this.state.x33 = this.state.x34 & this.state.x26;
		this.state.x162 = this.state.x34 & ~this.state.x26;
		this.state.x114 = this.state.x26 | this.state.x162;
		this.state.x160 = this.state.x26 & ~this.state.x34;
		this.state.x92 = this.state.x26 | this.state.x34;
		this.state.x68 = this.state.x39 & ~this.state.x63;
		this.state.x68 ^= this.state.x63;
		this.state.x116 = this.state.x68 & ~this.state.x55;
		this.state.x158 &= this.state.x63;
		this.state.x158 ^= this.state.x18;
		this.state.x40 ^= this.state.x158;
		this.state.x123 ^= this.state.x63;
		this.state.x91 ^= this.state.x123;
		this.state.x67 ^= this.state.x123;
		this.state.x67 &= this.state.x47;
		this.state.x67 ^= this.state.x91;
		this.state.x91 = this.state.x63 & ~this.state.x31;
		this.state.x142 ^= this.state.x91;
		this.state.x17 ^= this.state.x142;
		this.state.x48 ^= this.state.x17;
		this.state.x125 ^= this.state.x91;
		this.state.x125 &= ~this.state.x55;
		this.state.x125 ^= this.state.x25;
		this.state.x125 &= this.state.x47;
		this.state.x125 ^= this.state.x103;
		// x89 enters here: x125 and x116 are ORed with it, and x124 and x118 are masked by ~x89,
		// before each one's final XOR.
		this.state.x125 |= this.state.x89;
		this.state.x112 ^= this.state.x91;
		this.state.x112 = this.state.x47 & ~this.state.x112;
		this.state.x112 ^= this.state.x101;
		this.state.x125 ^= this.state.x112;
		this.state.x8 ^= this.state.x125;
		this.state.x125 = this.state.x39 & this.state.x91;
		this.state.x125 ^= this.state.x91;
		this.state.x125 &= ~this.state.x55;
		this.state.x125 ^= this.state.x164;
		this.state.x124 ^= this.state.x125;
		this.state.x124 &= ~this.state.x89;
		this.state.x124 ^= this.state.x48;
		// x124 finishes with XORs of x48 and x58. x58 is read here well before it is overwritten
		// from x88.
		this.state.x124 ^= this.state.x58;
		this.state.x1 ^= this.state.x91;
		this.state.x116 ^= this.state.x1;
		this.state.x64 ^= this.state.x116;
		this.state.x91 |= this.state.x31;
		this.state.x116 = this.state.x91 ^ this.state.x39;
		this.state.x116 &= ~this.state.x55;
		this.state.x116 ^= this.state.x68;
		this.state.x116 = this.state.x47 & ~this.state.x116;
		this.state.x116 ^= this.state.x98;
		this.state.x116 |= this.state.x89;
		this.state.x116 ^= this.state.x67;
		// x60 changes here, and the seven statements right after read only the new x60 together
		// with x30 and x122.
		this.state.x60 ^= this.state.x116;
		// (x30 | x60) ^ x60 equals x30 & ~x60. With x30=1 and x60=1 the OR is 1 and the XOR clears
		// it.
		this.state.x116 = this.state.x30 | this.state.x60;
		this.state.x116 ^= this.state.x60;
		this.state.x67 = this.state.x60 & ~this.state.x30;
		this.state.x98 = this.state.x60 & ~this.state.x122;
		this.state.x68 = this.state.x60 & ~this.state.x30;
		this.state.x1 = this.state.x30 | this.state.x60;
		this.state.x48 = this.state.x60 & ~this.state.x30;
		this.state.x91 &= this.state.x39;
		this.state.x91 ^= this.state.x164;
		this.state.x118 ^= this.state.x91;
		this.state.x118 &= this.state.x47;
		this.state.x91 |= this.state.x55;
		this.state.x91 ^= this.state.x104;
		this.state.x118 ^= this.state.x91;
		this.state.x118 &= ~this.state.x89;
		this.state.x118 ^= this.state.x64;
		this.state.x10 ^= this.state.x118;
		// x77, built from x12 earlier, is masked by ~x58 and folded into x53.
		this.state.x77 &= ~this.state.x58;
		this.state.x77 ^= this.state.x70;
		this.state.x53 ^= this.state.x77;
		// This stretch uses the new x53 with x29, x45, x37, x61, x7 and x110, and ends by updating
		// x2 and then x4.
		this.state.x77 = this.state.x29 ^ this.state.x53;
		this.state.x77 &= ~this.state.x37;
		this.state.x70 = this.state.x53 & this.state.x110;
		this.state.x70 &= ~this.state.x37;
		this.state.x118 = this.state.x53 & this.state.x145;
		this.state.x118 ^= this.state.x78;
		this.state.x118 &= ~this.state.x37;
		this.state.x64 = this.state.x53 & this.state.x78;
		this.state.x64 ^= this.state.x78;
		this.state.x91 = this.state.x53 & ~this.state.x29;
		this.state.x91 &= this.state.x37;
		this.state.x104 = this.state.x53 & ~this.state.x45;
		this.state.x113 ^= this.state.x104;
		this.state.x113 &= this.state.x61;
		this.state.x104 = this.state.x53 & ~this.state.x45;
		this.state.x104 ^= this.state.x94;
		this.state.x118 ^= this.state.x104;
		this.state.x113 ^= this.state.x118;
		this.state.x113 |= this.state.x7;
		this.state.x118 = this.state.x95 ^ this.state.x53;
		this.state.x118 ^= this.state.x37;
		this.state.x104 = this.state.x53 & ~this.state.x29;
		this.state.x104 ^= this.state.x29;
		this.state.x164 = this.state.x104 & ~this.state.x37;
		this.state.x164 ^= this.state.x78;
		this.state.x104 |= this.state.x37;
		this.state.x104 ^= this.state.x53;
		this.state.x104 &= this.state.x61;
		this.state.x104 ^= this.state.x164;
		this.state.x113 ^= this.state.x104;
		this.state.x2 ^= this.state.x113;
		// x113, x104 and x125 start from the same x2 & ~x149. For x125, (x2 & ~x149) ^ x2 leaves
		// x2 & x149.
		this.state.x113 = this.state.x2 & ~this.state.x149;
		this.state.x104 = this.state.x2 & ~this.state.x149;
		this.state.x164 = this.state.x162 & this.state.x2;
		this.state.x164 |= this.state.x10;
		this.state.x125 = this.state.x2 & ~this.state.x149;
		this.state.x125 ^= this.state.x2;
		this.state.x112 = this.state.x86 & ~this.state.x2;
		this.state.x101 = this.state.x2 & ~this.state.x160;
		this.state.x101 &= ~this.state.x10;
		this.state.x103 = this.state.x53 & ~this.state.x29;
		this.state.x103 ^= this.state.x110;
		this.state.x73 ^= this.state.x103;
		this.state.x73 &= this.state.x61;
		this.state.x103 = this.state.x53 & this.state.x110;
		this.state.x103 ^= this.state.x78;
		this.state.x25 = this.state.x53 & this.state.x45;
		this.state.x91 ^= this.state.x25;
		this.state.x91 &= this.state.x61;
		this.state.x91 ^= this.state.x70;
		this.state.x91 |= this.state.x7;
		this.state.x25 |= this.state.x37;
		this.state.x25 ^= this.state.x64;
		this.state.x73 ^= this.state.x25;
		this.state.x95 &= this.state.x53;
		this.state.x95 ^= this.state.x29;
		this.state.x69 ^= this.state.x95;
		this.state.x69 = this.state.x61 & ~this.state.x69;
		this.state.x145 ^= this.state.x53;
		this.state.x95 = this.state.x53 & ~this.state.x110;
		this.state.x95 ^= this.state.x143;
		this.state.x95 = this.state.x37 & ~this.state.x95;
		this.state.x95 ^= this.state.x103;
		this.state.x87 ^= this.state.x95;
		this.state.x91 ^= this.state.x87;
		this.state.x4 ^= this.state.x91;
		// After x4 is updated, combinations of x4, x26 and x50 are written to many fields last
		// read in earlier stretches, including x123, x142, x158, x141, x79, x147, x128 and x131.
		this.state.x91 = this.state.x12 & this.state.x4;
		this.state.x87 = this.state.x4 & this.state.x26;
		this.state.x95 = this.state.x50 & this.state.x87;
		this.state.x111 ^= this.state.x87;
		this.state.x143 = this.state.x4 & ~this.state.x26;
		this.state.x25 = this.state.x4 & ~this.state.x143;
		this.state.x64 = this.state.x50 & ~this.state.x25;
		this.state.x70 = this.state.x50 & ~this.state.x143;
		this.state.x17 = this.state.x50 & this.state.x143;
		this.state.x142 = this.state.x50 & this.state.x143;
		this.state.x123 = this.state.x50 & this.state.x143;
		this.state.x123 ^= this.state.x26;
		this.state.x95 ^= this.state.x143;
		this.state.x158 = this.state.x50 & this.state.x143;
		this.state.x143 = this.state.x50 & ~this.state.x143;
		this.state.x143 ^= this.state.x26;
		// (x50 & ~x4) ^ x4 equals x50 | x4.
		this.state.x18 = this.state.x50 & ~this.state.x4;
		this.state.x18 ^= this.state.x4;
		this.state.x140 = this.state.x26 ^ this.state.x4;
		this.state.x70 ^= this.state.x140;
		this.state.x120 = this.state.x50 & ~this.state.x140;
		this.state.x120 ^= this.state.x87;
		this.state.x87 = this.state.x50 & this.state.x140;
		this.state.x87 ^= this.state.x25;
		this.state.x25 = this.state.x26 | this.state.x4;
		this.state.x158 ^= this.state.x25;
		this.state.x64 ^= this.state.x25;
		this.state.x141 = this.state.x50 & ~this.state.x4;
		this.state.x141 ^= this.state.x140;
		this.state.x79 = this.state.x50 & ~this.state.x4;
		this.state.x79 ^= this.state.x25;
		this.state.x25 = this.state.x26 & ~this.state.x4;
		this.state.x147 = this.state.x50 & this.state.x25;
		this.state.x142 ^= this.state.x25;
		this.state.x137 = this.state.x25 | this.state.x4;
		this.state.x128 = this.state.x50 & this.state.x137;
		this.state.x128 ^= this.state.x140;
		this.state.x131 = this.state.x50 & this.state.x137;
		this.state.x131 ^= this.state.x26;
		this.state.x154 = this.state.x53 & ~this.state.x94;
		this.state.x154 ^= this.state.x78;
		this.state.x154 |= this.state.x37;
		this.state.x154 ^= this.state.x103;
		this.state.x69 ^= this.state.x154;
		this.state.x69 &= ~this.state.x7;
		this.state.x69 ^= this.state.x73;
		// x16 is updated and then paired with x32. Through the same AND-NOT-then-XOR identity, x69
		// becomes x16 | x32.
		this.state.x16 ^= this.state.x69;
		this.state.x69 = this.state.x16 & ~this.state.x32;
		this.state.x69 ^= this.state.x32;
		this.state.x73 = this.state.x16 & ~this.state.x32;
		this.state.x154 = this.state.x32 ^ this.state.x16;
		this.state.x103 = this.state.x16 & this.state.x32;
		this.state.x94 = this.state.x53 & ~this.state.x94;
		this.state.x94 ^= this.state.x110;
		this.state.x77 ^= this.state.x94;
		this.state.x94 = this.state.x61 & ~this.state.x77;
		this.state.x94 ^= this.state.x118;
		this.state.x77 &= this.state.x61;
		this.state.x118 = this.state.x45 ^ this.state.x53;
		this.state.x118 &= ~this.state.x37;
		this.state.x118 ^= this.state.x145;
		this.state.x77 ^= this.state.x118;
		this.state.x77 &= ~this.state.x7;
		this.state.x77 ^= this.state.x94;
		this.state.x22 ^= this.state.x77;
		// After x22 absorbs x77, the words x60, x22 and x30 produce a dozen new terms. x118 and
		// x82 are computed before the terms that read them, and x77 itself is overwritten last.
		this.state.x77 = this.state.x60 | this.state.x22;
		this.state.x48 ^= this.state.x77;
		this.state.x94 = this.state.x77 & ~this.state.x60;
		this.state.x94 |= this.state.x30;
		this.state.x118 = this.state.x22 & this.state.x60;
		this.state.x145 = this.state.x30 | this.state.x118;
		this.state.x145 ^= this.state.x77;
		this.state.x110 = this.state.x30 | this.state.x118;
		this.state.x78 = this.state.x60 & ~this.state.x118;
		this.state.x132 = this.state.x78 ^ this.state.x30;
		this.state.x68 ^= this.state.x22;
		this.state.x82 = this.state.x22 ^ this.state.x60;
		this.state.x81 = this.state.x30 | this.state.x82;
		this.state.x81 ^= this.state.x118;
		this.state.x102 = this.state.x82 & ~this.state.x30;
		this.state.x102 ^= this.state.x77;
		this.state.x77 = this.state.x22 & ~this.state.x60;
		this.state.x110 ^= this.state.x77;
		this.state.x56 = this.state.x77 & ~this.state.x30;
		this.state.x56 ^= this.state.x60;
		this.state.x119 = this.state.x77 & ~this.state.x30;
		this.state.x77 &= ~this.state.x30;
		this.state.x77 ^= this.state.x82;
		this.state.x88 ^= this.state.x146;
		this.state.x88 |= this.state.x28;
		this.state.x88 ^= this.state.x80;
		// x80 is overwritten from x58 and x88 only after its earlier value was folded into x88.
		// Its new value updates x49.
		this.state.x80 = this.state.x58 & ~this.state.x88;
		this.state.x80 ^= this.state.x129;
		this.state.x49 ^= this.state.x80;
		// With x49 updated, x138, x72, x150, x144, x74 and x155 are each ORed with or masked by
		// x49, and most also by x134. This stretch finishes in x14 and x0.
		this.state.x138 |= this.state.x49;
		this.state.x138 ^= this.state.x99;
		this.state.x138 |= this.state.x134;
		this.state.x72 |= this.state.x49;
		this.state.x72 ^= this.state.x127;
		this.state.x150 |= this.state.x49;
		this.state.x150 ^= this.state.x66;
		this.state.x150 &= ~this.state.x134;
		this.state.x144 &= ~this.state.x49;
		this.state.x144 ^= this.state.x100;
		this.state.x74 |= this.state.x49;
		this.state.x74 ^= this.state.x106;
		this.state.x74 |= this.state.x134;
		this.state.x74 ^= this.state.x144;
		this.state.x14 ^= this.state.x74;
		this.state.x74 = this.state.x14 | this.state.x30;
		this.state.x144 = this.state.x1 & ~this.state.x14;
		this.state.x155 |= this.state.x49;
		this.state.x155 ^= this.state.x163;
		this.state.x138 ^= this.state.x155;
		this.state.x0 ^= this.state.x138;
		// x0 is now updated. x155, x163, x66, x127 and x99 all receive x54 & ~x0, and x106 and
		// x100 start from x54 & x0, so each copy can be modified independently.
		this.state.x138 = this.state.x32 & ~this.state.x0;
		this.state.x138 = this.state.x8 & ~this.state.x138;
		this.state.x155 = this.state.x54 & ~this.state.x0;
		this.state.x163 = this.state.x54 & ~this.state.x0;
		this.state.x106 = this.state.x54 & this.state.x0;
		this.state.x100 = this.state.x54 & this.state.x0;
		this.state.x100 = this.state.x30 & ~this.state.x100;
		this.state.x66 = this.state.x54 & ~this.state.x0;
		this.state.x73 &= this.state.x0;
		this.state.x154 &= ~this.state.x0;
		this.state.x127 = this.state.x54 & ~this.state.x0;
		this.state.x127 &= this.state.x30;
		this.state.x99 = this.state.x54 & ~this.state.x0;
		// x13 and x151 are both masked by ~x49 before their final XORs; they feed x36 and x105
		// respectively.
		this.state.x13 &= ~this.state.x49;
		this.state.x13 ^= this.state.x153;
		this.state.x13 |= this.state.x134;
		this.state.x13 ^= this.state.x72;
		this.state.x36 ^= this.state.x13;
		this.state.x151 &= ~this.state.x49;
		this.state.x151 ^= this.state.x126;
		this.state.x150 ^= this.state.x151;
		this.state.x105 ^= this.state.x150;
		// The new x105 is combined with x160, x34, x114, x92, x86, x26, x2 and x10 into x150,
		// x151, x126, x33, x13, x72, x112, x162, x80 and x153. Several of these are reassigned
		// within the stretch, so reads follow the latest value above them.
		this.state.x150 = this.state.x105 & this.state.x160;
		this.state.x150 &= ~this.state.x2;
		this.state.x151 = this.state.x160 ^ this.state.x105;
		this.state.x151 |= this.state.x2;
		this.state.x126 = this.state.x105 & this.state.x34;
		this.state.x126 ^= this.state.x33;
		this.state.x33 = this.state.x126 & ~this.state.x2;
		this.state.x13 = this.state.x105 & this.state.x114;
		this.state.x13 |= this.state.x2;
		this.state.x72 = this.state.x105 & ~this.state.x92;
		this.state.x72 ^= this.state.x86;
		this.state.x112 ^= this.state.x72;
		this.state.x112 &= ~this.state.x10;
		this.state.x112 ^= this.state.x150;
		this.state.x150 = this.state.x105 & ~this.state.x34;
		this.state.x150 ^= this.state.x86;
		this.state.x13 ^= this.state.x150;
		// (x105 & x34) ^ x34 equals x34 & ~x105, which is then ORed with x2.
		this.state.x150 = this.state.x105 & this.state.x34;
		this.state.x150 ^= this.state.x34;
		this.state.x150 |= this.state.x2;
		this.state.x162 &= this.state.x105;
		this.state.x151 ^= this.state.x162;
		this.state.x151 |= this.state.x10;
		this.state.x162 = this.state.x105 & this.state.x34;
		this.state.x162 ^= this.state.x160;
		this.state.x162 &= ~this.state.x2;
		this.state.x162 ^= this.state.x126;
		this.state.x162 &= ~this.state.x10;
		this.state.x162 ^= this.state.x13;
		this.state.x13 = this.state.x2 | this.state.x105;
		this.state.x13 &= this.state.x10;
		this.state.x126 = this.state.x105 & ~this.state.x86;
		this.state.x126 ^= this.state.x34;
		this.state.x153 = this.state.x2 | this.state.x126;
		this.state.x80 = this.state.x105 & ~this.state.x34;
		this.state.x80 |= this.state.x2;
		this.state.x80 ^= this.state.x126;
		this.state.x92 = this.state.x105 & ~this.state.x92;
		this.state.x92 ^= this.state.x160;
		this.state.x126 = this.state.x105 & this.state.x160;
		this.state.x126 ^= this.state.x26;
		this.state.x126 |= this.state.x2;
		this.state.x126 ^= this.state.x72;
		this.state.x101 ^= this.state.x126;
		this.state.x126 = this.state.x105 & ~this.state.x26;
		this.state.x126 ^= this.state.x86;
		this.state.x150 ^= this.state.x126;
		this.state.x13 ^= this.state.x150;
		this.state.x150 |= this.state.x10;
		this.state.x150 ^= this.state.x80;
		this.state.x33 ^= this.state.x126;
		this.state.x33 |= this.state.x10;
		this.state.x33 ^= this.state.x92;
		this.state.x92 = this.state.x105 & ~this.state.x160;
		this.state.x92 ^= this.state.x34;
		this.state.x92 &= ~this.state.x2;
		this.state.x151 ^= this.state.x92;
		this.state.x114 &= this.state.x105;
		this.state.x114 ^= this.state.x160;
		this.state.x153 ^= this.state.x114;
		this.state.x164 ^= this.state.x153;
		// x58 = x88 & ~x58 reads its own old value. It is then folded into x35, which drives the
		// rest of the method.
		this.state.x58 = this.state.x88 & ~this.state.x58;
		this.state.x58 ^= this.state.x129;
		this.state.x35 ^= this.state.x58;
		this.state.x161 |= this.state.x35;
		this.state.x161 ^= this.state.x133;
		this.state.x161 &= this.state.x43;
		this.state.x65 &= ~this.state.x35;
		this.state.x65 ^= this.state.x108;
		this.state.x75 |= this.state.x35;
		this.state.x75 ^= this.state.x97;
		// With x97 = x19 & ~x35, the expression x19 & ~x97 reduces to x19 & x35. For one bit with
		// x19=1 and x35=0, x97 is 1 and x108 is 0.
		this.state.x97 = this.state.x19 & ~this.state.x35;
		this.state.x108 = this.state.x19 & ~this.state.x97;
		this.state.x133 = this.state.x3 | this.state.x108;
		this.state.x58 = this.state.x27 | this.state.x108;
		this.state.x108 |= this.state.x27;
		this.state.x108 &= this.state.x57;
		this.state.x129 = this.state.x97 & ~this.state.x27;
		this.state.x129 ^= this.state.x97;
		this.state.x129 &= this.state.x57;
		this.state.x157 &= ~this.state.x35;
		this.state.x157 ^= this.state.x152;
		this.state.x161 ^= this.state.x157;
		// x6 is written only here, so every mask by x6 above used its value from the start of the
		// call.
		this.state.x6 ^= this.state.x161;
		// (x6 | x122) ^ x122 equals x6 & ~x122. With x6=1 and x122=1 the OR is 1 and the XOR
		// clears it.
		this.state.x161 = this.state.x6 | this.state.x122;
		this.state.x161 ^= this.state.x122;
		this.state.x157 = this.state.x161 & this.state.x60;
		this.state.x161 &= this.state.x60;
		this.state.x152 = this.state.x60 & ~this.state.x6;
		this.state.x152 = this.state.x52 & ~this.state.x152;
		this.state.x88 = this.state.x6 | this.state.x122;
		this.state.x153 = this.state.x88 & ~this.state.x60;
		this.state.x88 |= this.state.x60;
		// The x160 chain ends masked by ~x11, so every bit where x11 is 1 leaves x160 at 0.
		this.state.x114 = this.state.x35 ^ this.state.x27;
		this.state.x114 &= this.state.x57;
		this.state.x160 = this.state.x35 & ~this.state.x27;
		this.state.x160 ^= this.state.x19;
		this.state.x160 = this.state.x57 & ~this.state.x160;
		this.state.x160 ^= this.state.x19;
		this.state.x160 |= this.state.x3;
		this.state.x160 ^= this.state.x129;
		this.state.x160 &= ~this.state.x11;
		this.state.x130 |= this.state.x35;
		this.state.x130 ^= this.state.x59;
		this.state.x130 = this.state.x43 & ~this.state.x130;
		this.state.x130 ^= this.state.x65;
		// x135 is updated and immediately used to mask x151, x101, x112, x33 and x125, producing
		// new values for x39, x45, x134 and x33.
		this.state.x135 ^= this.state.x130;
		this.state.x151 &= ~this.state.x135;
		this.state.x151 ^= this.state.x13;
		this.state.x39 ^= this.state.x151;
		this.state.x101 &= ~this.state.x135;
		this.state.x101 ^= this.state.x164;
		this.state.x45 ^= this.state.x101;
		this.state.x101 = this.state.x2 & ~this.state.x135;
		this.state.x112 |= this.state.x135;
		this.state.x112 ^= this.state.x162;
		this.state.x134 ^= this.state.x112;
		this.state.x33 |= this.state.x135;
		this.state.x33 ^= this.state.x150;
		this.state.x33 ^= this.state.x43;
		this.state.x125 &= ~this.state.x135;
		this.state.x76 |= this.state.x35;
		this.state.x76 ^= this.state.x107;
		this.state.x76 &= this.state.x43;
		// x159 gains x35 ^ x19, and x150 takes that result XOR x57 before x159 is ORed with x57.
		this.state.x107 = this.state.x35 ^ this.state.x19;
		this.state.x159 ^= this.state.x107;
		this.state.x150 = this.state.x159 ^ this.state.x57;
		this.state.x159 |= this.state.x57;
		this.state.x112 = this.state.x35 & ~this.state.x19;
		this.state.x162 = this.state.x112 ^ this.state.x27;
		this.state.x162 ^= this.state.x57;
		this.state.x93 ^= this.state.x112;
		this.state.x108 ^= this.state.x93;
		this.state.x108 &= ~this.state.x3;
		// x164 and x151 both start from x112 & ~x27. x164 keeps that value, while x151 gains x97
		// and feeds x13.
		this.state.x164 = this.state.x112 & ~this.state.x27;
		this.state.x151 = this.state.x112 & ~this.state.x27;
		this.state.x151 ^= this.state.x97;
		this.state.x58 ^= this.state.x112;
		this.state.x13 = this.state.x57 & ~this.state.x58;
		this.state.x13 ^= this.state.x151;
		this.state.x108 ^= this.state.x13;
		this.state.x58 &= this.state.x57;
		this.state.x13 = this.state.x35 & ~this.state.x27;
		this.state.x13 ^= this.state.x97;
		this.state.x114 ^= this.state.x13;
		this.state.x114 &= ~this.state.x3;
		this.state.x13 = this.state.x35 & ~this.state.x27;
		this.state.x13 = this.state.x57 & ~this.state.x13;
		// x130 ends as ((x27 | x35) ^ x97) | x57. This is the final statement, so nothing in this
		// call reads it again.
		this.state.x151 = this.state.x27 | this.state.x35;
		this.state.x151 ^= this.state.x97;
		this.state.x130 = this.state.x151 | this.state.x57;
	}

}
