/*
 * Applies one fixed Boolean circuit to the integral fields of a CipherState, rewriting many of
 * them in place using only AND, OR, XOR and AND-NOT. The transform keeps the state reference it
 * was built with, and each applyRound call reads and writes that object directly, so its result
 * can only be seen through the state. Fields play two roles: some take a computed word by XOR and
 * carry it forward, while others are reused as scratch and overwritten a few steps later. Later
 * steps read scratch values and masks set earlier, so the order of the assignments is part of what
 * is computed.
 */
package unnamed;

/**
 * One bit-sliced step that updates the words of the shared cipher state in place.
 * The byte arrays passed to {@link #applyRound(byte[], byte[])} are not used.
 */
final class BitsliceRound implements BlockTransform {

	/**
	 * The one object that every call reads and writes. It is the instance handed to the
	 * constructor, so any other holder of the same CipherState sees each update once applyRound
	 * returns. A null here is only detected at the first field access in applyRound, which throws
	 * NullPointerException.
	 */
	private final CipherState state;

	/**
	 * Stores the reference as given, with no copy and no check, so two transforms built on one
	 * state share and mutate the same words.
	 */
	private BitsliceRound(final CipherState state) {
		this.state = state;
	}

	/**
	 * Constructor that the rest of the package can call; it forwards to the private constructor so
	 * the state field is assigned in one place only.
	 */
	BitsliceRound(final CipherState state, byte unused) {
		this(state);
	}

	/**
	 * Runs one straight-line sequence of bitwise assignments with no branches, loops or early
	 * exit, so every call performs the same operations whatever the data. Each operator acts bit
	 * by bit, so each bit position across the fields is an independent lane, and a word of n bits
	 * carries n parallel copies of the circuit. Nothing here synchronizes access, so two threads
	 * calling this on one CipherState at the same time would interleave reads and writes of the
	 * shared scratch fields.
	 */
	@Override
	public final void applyRound(byte[] input, byte[] output) {
		// s148 absorbs s120 ^ s160 ^ s25, passed through the scratch value in s160. For a lane
		// with s120=1, s160=0 and s25=1 the sum is 0, so s148 keeps its bit.
		state.s160 = state.s120 ^ state.s160;
		state.s160 = state.s160 ^ state.s25;
		state.s148 = state.s160 ^ state.s148;
		// s121 becomes s150 ^ (s25 & s121) and must read s150 here, before the next assignment
		// replaces s150 with s1 ^ s55.
		state.s121 = state.s25 & state.s121;
		state.s121 = state.s150 ^ state.s121;
		// From here s150 holds s1 ^ s55, and s160 can be reused because its earlier value has
		// already been folded into s148.
		state.s150 = state.s1 ^ state.s55;
		state.s160 = state.s150 ^ state.s39;
		// (s39 | s150) ^ s150 equals s39 & ~s150. With s39=1 and s150=1 the OR gives 1 and the XOR
		// clears it; with s39=1 and s150=0 the lane stays 1. That term is then XORed into s73.
		state.s120 = state.s39 | state.s150;
		state.s120 = state.s150 ^ state.s120;
		state.s73 = state.s120 ^ state.s73;
		// s39 | s150 has to be computed again because s120 was just overwritten. The masked term
		// plus s155 goes into s145, which is read again when s157 is built further down.
		state.s120 = state.s39 | state.s150;
		state.s120 = state.s120 & ~state.s63;
		state.s120 = state.s155 ^ state.s120;
		state.s145 = state.s120 ^ state.s145;
		// This chain nests to s73 ^ (s47 | (s138 ^ (s63 | (s55 ^ (s1 & ~s39))))) and depends on
		// s73 already holding the XOR from just above. The result stays in s120 until it is
		// combined with s138 to form the word XORed into s60.
		state.s120 = state.s1 & ~state.s39;
		state.s120 = state.s55 ^ state.s120;
		state.s120 = state.s63 | state.s120;
		state.s120 = state.s138 ^ state.s120;
		state.s120 = state.s47 | state.s120;
		state.s120 = state.s73 ^ state.s120;
		// s73 is rebuilt as s121 ^ (s63 & ~(s147 ^ ((s1 ^ s17) & s25))), using the s121 formed at
		// the top. It is folded into s99, and s99 is then folded into s26.
		state.s73 = state.s1 ^ state.s17;
		state.s73 = state.s73 & state.s25;
		state.s73 = state.s147 ^ state.s73;
		state.s73 = state.s63 & ~state.s73;
		state.s73 = state.s121 ^ state.s73;
		state.s99 = state.s73 ^ state.s99;
		state.s26 = state.s99 ^ state.s26;
		// Once s26 changes, s99 and s73 are reused as scratch for s26 & ~s42 and s42 | s26. These
		// exact values are read again when s4 is combined with s26, and no step in between writes
		// either field.
		state.s99 = state.s26 & ~state.s42;
		state.s73 = state.s42 | state.s26;
		// s147 holds the product s55 & s1, which several of the terms below reuse. It must be
		// formed while s55 still has its incoming value, because s55 is rewritten much later.
		state.s147 = state.s55 & state.s1;
		state.s138 = state.s147 & state.s63;
		state.s138 = state.s141 ^ state.s138;
		state.s138 = state.s138 & ~state.s47;
		// s135 is first updated as a state word and folded into s70, and only then reused as
		// scratch for s160 ^ (s63 | (s150 ^ (s147 & ~s39))).
		state.s135 = state.s147 ^ state.s135;
		state.s70 = state.s135 ^ state.s70;
		state.s70 = state.s47 | state.s70;
		state.s135 = state.s147 & ~state.s39;
		state.s135 = state.s150 ^ state.s135;
		state.s135 = state.s63 | state.s135;
		state.s135 = state.s160 ^ state.s135;
		// s58 absorbs s72 ^ ((s135 ^ s85) | s31). s85 and s72 are then reused for s42 & ~s58 and
		// s26 & ~s58, so the XOR above has to read s72 before that reuse.
		state.s85 = state.s135 ^ state.s85;
		state.s85 = state.s85 | state.s31;
		state.s85 = state.s72 ^ state.s85;
		state.s58 = state.s85 ^ state.s58;
		state.s85 = state.s42 & ~state.s58;
		state.s72 = state.s26 & ~state.s58;
		state.s135 = state.s39 | state.s147;
		state.s135 = state.s91 ^ state.s135;
		// s147 ^ (s147 & ~s39) reduces to s147 & s39. With s39=1 the masked term is 0 and s147
		// passes through; with s39=0 the masked term equals s147 and cancels it to 0.
		state.s91 = state.s147 & ~state.s39;
		state.s91 = state.s147 ^ state.s91;
		// s150 becomes s89 ^ (s91 & ~s63) and joins s138 and s120 in s120 ^ ((s150 ^ s138) | s31),
		// which is XORed into s60. Every step below that reads s60 sees this new value.
		state.s150 = state.s91 & ~state.s63;
		state.s150 = state.s89 ^ state.s150;
		state.s138 = state.s150 ^ state.s138;
		state.s138 = state.s138 | state.s31;
		state.s138 = state.s120 ^ state.s138;
		state.s60 = state.s138 ^ state.s60;
		// This block derives many products of s6, s14, s38 and s60 into scratch fields for later
		// selection by s30 and s22. s161 is the one word here that keeps a folded-in result. s111
		// is XORed with s60, read into s141, and then reused.
		state.s138 = state.s6 & state.s60;
		state.s120 = state.s6 & ~state.s60;
		state.s120 = state.s120 & state.s14;
		state.s120 = state.s60 ^ state.s120;
		state.s111 = state.s60 ^ state.s111;
		state.s150 = state.s60 & ~state.s38;
		// s89 and s150 both get s6 & (s60 & ~s38); s89 keeps that value because s150 is changed on
		// the next line.
		state.s89 = state.s6 & state.s150;
		state.s150 = state.s6 & state.s150;
		state.s150 = state.s60 ^ state.s150;
		state.s161 = state.s150 ^ state.s161;
		state.s150 = state.s150 & ~state.s14;
		state.s150 = state.s60 ^ state.s150;
		state.s141 = state.s38 & ~state.s60;
		state.s155 = state.s6 & state.s141;
		state.s155 = state.s141 ^ state.s155;
		state.s155 = state.s155 & ~state.s14;
		state.s141 = state.s6 & state.s141;
		state.s141 = state.s14 & ~state.s141;
		state.s141 = state.s111 ^ state.s141;
		// s111 is rewritten only after s141 has read its value XORed with s60. Putting this
		// assignment earlier would pass a different value into s141.
		state.s111 = state.s38 | state.s60;
		state.s106 = state.s6 & ~state.s111;
		state.s138 = state.s111 ^ state.s138;
		state.s138 = state.s14 & ~state.s138;
		state.s132 = state.s111 & ~state.s60;
		state.s132 = state.s6 & ~state.s132;
		state.s132 = state.s111 ^ state.s132;
		// s111 now holds s38 & s60, which feeds s97, s108 and s92. It is later masked by ~s30 and
		// by s22 before it reaches s29.
		state.s111 = state.s38 & state.s60;
		state.s97 = state.s111 ^ state.s6;
		state.s97 = state.s14 | state.s97;
		state.s108 = state.s60 & ~state.s111;
		state.s110 = state.s6 & ~state.s108;
		state.s66 = state.s110 & state.s14;
		state.s110 = state.s14 | state.s110;
		state.s110 = state.s159 ^ state.s110;
		state.s108 = state.s6 & ~state.s108;
		state.s108 = state.s111 ^ state.s108;
		state.s97 = state.s108 ^ state.s97;
		state.s92 = state.s111 ^ state.s92;
		state.s92 = state.s14 & state.s92;
		state.s92 = state.s159 ^ state.s92;
		// s92 reads s159 just above, before s159 is reused for s38 ^ s60 and then s38 ^ s60 ^ s6.
		state.s159 = state.s38 ^ state.s60;
		state.s136 = state.s6 & ~state.s159;
		state.s136 = state.s111 ^ state.s136;
		state.s138 = state.s136 ^ state.s138;
		state.s159 = state.s159 ^ state.s6;
		state.s66 = state.s159 ^ state.s66;
		// s157 collects s145 ^ ((s109 ^ (s47 | (s91 ^ s157))) & ~s31), with s91 = s147 & s39 from
		// above and s109 still holding its incoming value, and the result is XORed into s10.
		state.s157 = state.s91 ^ state.s157;
		state.s157 = state.s47 | state.s157;
		state.s157 = state.s109 ^ state.s157;
		state.s157 = state.s157 & ~state.s31;
		state.s157 = state.s145 ^ state.s157;
		state.s10 = state.s157 ^ state.s10;
		// Because s147 is s55 & s1, s55 & ~s147 equals s55 & ~s1. After adding s39 and s154, the
		// result goes two ways: into the update of s64, and, once masked by s63, into the s70 word
		// that reaches s8.
		state.s147 = state.s55 & ~state.s147;
		state.s147 = state.s39 | state.s147;
		state.s147 = state.s154 ^ state.s147;
		state.s154 = state.s63 & ~state.s147;
		state.s154 = state.s160 ^ state.s154;
		state.s64 = state.s154 ^ state.s64;
		state.s147 = state.s147 & ~state.s63;
		state.s147 = state.s135 ^ state.s147;
		state.s70 = state.s147 ^ state.s70;
		state.s70 = state.s70 & ~state.s31;
		state.s70 = state.s64 ^ state.s70;
		state.s8 = state.s70 ^ state.s8;
		// With s8 final, its products with s32 are copied into several scratch fields. s64, s154
		// and s157 all get s8 & s32, and s70 and s145 get s8 & ~s32, because each copy is later
		// combined differently.
		state.s70 = state.s8 & ~state.s32;
		state.s64 = state.s8 & state.s32;
		state.s147 = state.s64 & ~state.s24;
		state.s135 = state.s64 & ~state.s24;
		state.s154 = state.s8 & state.s32;
		// s32 ^ (s8 & ~s32) equals s8 | s32. Lanes (s8, s32) = (1, 0) give 1 ^ 0 = 1, (0, 1) give
		// 0 ^ 1 = 1, (1, 1) give 0 ^ 1 = 1, and (0, 0) give 0.
		state.s160 = state.s8 & ~state.s32;
		state.s160 = state.s32 ^ state.s160;
		state.s157 = state.s8 & state.s32;
		state.s145 = state.s8 & ~state.s32;
		// s109 = s9 & ~s1 is taken while s9 still holds its incoming value, since s9 is rewritten
		// much later. The chain through s126 and s151 then updates s30.
		state.s109 = state.s9 & ~state.s1;
		state.s126 = state.s109 ^ state.s126;
		state.s126 = state.s126 & ~state.s63;
		state.s126 = state.s121 ^ state.s126;
		state.s151 = state.s126 ^ state.s151;
		state.s30 = state.s151 ^ state.s30;
		// With s30 final, it masks the prepared s6/s14/s38/s60 products. In s89 = s120 ^ (s30 |
		// s89), a lane with s30=1 gives ~s120 and a lane with s30=0 gives s120 ^ s89. s143 simply
		// absorbs s30.
		state.s89 = state.s30 | state.s89;
		state.s89 = state.s120 ^ state.s89;
		state.s132 = state.s30 | state.s132;
		state.s132 = state.s108 ^ state.s132;
		state.s155 = state.s30 | state.s155;
		state.s155 = state.s97 ^ state.s155;
		state.s143 = state.s30 ^ state.s143;
		// This block forms products of s0, s30 and s54 that the s62-selected terms below consume.
		// s108 = (s0 | s30) & ~s30 reduces to s0 & ~s30; for example, lane s0=1, s30=1 gives 1 & 0
		// = 0.
		state.s97 = state.s0 | state.s30;
		state.s108 = state.s97 & ~state.s30;
		state.s120 = state.s54 & ~state.s108;
		state.s120 = state.s0 ^ state.s120;
		state.s151 = state.s54 & ~state.s97;
		state.s151 = state.s97 ^ state.s151;
		state.s126 = state.s54 & ~state.s97;
		state.s121 = state.s0 & state.s30;
		state.s91 = state.s54 & state.s121;
		state.s91 = state.s0 ^ state.s91;
		state.s159 = state.s54 & state.s121;
		state.s136 = state.s54 & state.s121;
		state.s136 = state.s30 ^ state.s136;
		state.s81 = state.s0 & ~state.s30;
		state.s126 = state.s81 ^ state.s126;
		// s119, s87, s96, s163 and s81 all start from s54 & s81, with s81 = s0 & ~s30. s81 is
		// overwritten last so that the earlier copies can still read it.
		state.s119 = state.s54 & state.s81;
		state.s77 = state.s81 ^ state.s54;
		state.s87 = state.s54 & state.s81;
		state.s87 = state.s30 ^ state.s87;
		state.s96 = state.s54 & state.s81;
		state.s163 = state.s54 & state.s81;
		state.s163 = state.s121 ^ state.s163;
		state.s81 = state.s54 & state.s81;
		// s111 has to pick up s106 = s6 & ~(s38 | s60) here, before s106 is reused for s121 ^ (s54
		// & s30).
		state.s111 = state.s111 & ~state.s30;
		state.s111 = state.s106 ^ state.s111;
		state.s106 = state.s54 & state.s30;
		state.s106 = state.s121 ^ state.s106;
		state.s164 = state.s30 & ~state.s0;
		state.s119 = state.s164 ^ state.s119;
		state.s164 = state.s54 & state.s164;
		state.s138 = state.s30 | state.s138;
		state.s138 = state.s141 ^ state.s138;
		state.s141 = state.s54 & state.s30;
		state.s141 = state.s0 ^ state.s141;
		state.s161 = state.s161 & ~state.s30;
		state.s161 = state.s92 ^ state.s161;
		state.s110 = state.s110 & ~state.s30;
		state.s110 = state.s66 ^ state.s110;
		// s110 reads s66 just above. s66 is then reused for s0 ^ s30, and s92, s164 and s96 take
		// their terms from that sum before s66 is narrowed to s0 ^ (s54 & ~(s0 ^ s30)).
		state.s66 = state.s0 ^ state.s30;
		state.s92 = state.s54 & ~state.s66;
		state.s164 = state.s66 ^ state.s164;
		state.s96 = state.s66 ^ state.s96;
		state.s66 = state.s54 & ~state.s66;
		state.s66 = state.s0 ^ state.s66;
		state.s150 = state.s150 & ~state.s30;
		state.s150 = state.s83 ^ state.s150;
		// s67 and s122 are updated before s40. s40 absorbs s13 ^ (s33 & ~(s122 ^ s95)), and then
		// s95, s13, s122 and s67 are reclaimed as copies of s24 & ~s40 and s40 | s24.
		state.s67 = state.s109 ^ state.s67;
		state.s122 = state.s67 ^ state.s122;
		state.s95 = state.s122 ^ state.s95;
		state.s95 = state.s33 & ~state.s95;
		state.s95 = state.s13 ^ state.s95;
		state.s40 = state.s95 ^ state.s40;
		state.s95 = state.s24 & ~state.s40;
		state.s13 = state.s24 & ~state.s40;
		state.s122 = state.s40 | state.s24;
		state.s67 = state.s40 | state.s24;
		// (s17 | s1) ^ s1 equals s17 & ~s1. Lane s17=1, s1=1 gives 1 ^ 1 = 0, and lane s17=1, s1=0
		// gives 1. Masked by s25 and combined with s156, s33 and s148, the result is folded into
		// s12.
		state.s109 = state.s17 | state.s1;
		state.s109 = state.s1 ^ state.s109;
		state.s109 = state.s109 & state.s25;
		state.s109 = state.s156 ^ state.s109;
		state.s90 = state.s109 ^ state.s90;
		state.s90 = state.s33 & ~state.s90;
		state.s90 = state.s148 ^ state.s90;
		state.s12 = state.s90 ^ state.s12;
		// s37 absorbs s124 ^ (s56 | (s104 ^ s80)) first, because every s37-controlled term below
		// needs its final value.
		state.s104 = state.s104 & ~state.s2;
		state.s104 = state.s139 ^ state.s104;
		state.s80 = state.s104 ^ state.s80;
		state.s80 = state.s56 | state.s80;
		state.s80 = state.s124 ^ state.s80;
		state.s37 = state.s80 ^ state.s37;
		// A term y ^ (s37 & x) passes y unchanged in lanes where s37 is 0 and flips it by x where
		// s37 is 1; y ^ (s37 & ~x) does the same with x inverted. For s68, s37=0 gives s18, and
		// s37=1 with s68=1 gives ~s18.
		state.s68 = state.s37 & state.s68;
		state.s68 = state.s18 ^ state.s68;
		state.s68 = state.s68 | state.s61;
		// s68 reads s18 just above, and only then is s18 reused for s130 | (s65 ^ (s37 & s75)).
		// s75 is read here and again for s144 before it is overwritten.
		state.s18 = state.s37 & state.s75;
		state.s18 = state.s65 ^ state.s18;
		state.s18 = state.s130 | state.s18;
		state.s140 = state.s37 & state.s140;
		state.s140 = state.s94 ^ state.s140;
		state.s78 = state.s37 & ~state.s78;
		state.s78 = state.s128 ^ state.s78;
		state.s74 = state.s37 & state.s74;
		state.s74 = state.s76 ^ state.s74;
		state.s74 = state.s74 | state.s61;
		state.s76 = state.s37 & ~state.s118;
		state.s76 = state.s79 ^ state.s76;
		state.s18 = state.s76 ^ state.s18;
		state.s75 = state.s37 & state.s75;
		state.s75 = state.s144 ^ state.s75;
		state.s75 = state.s130 | state.s75;
		state.s125 = state.s37 & state.s125;
		state.s125 = state.s71 ^ state.s125;
		state.s125 = state.s125 & ~state.s61;
		state.s84 = state.s37 & ~state.s84;
		state.s84 = state.s69 ^ state.s84;
		// s16 absorbs s84 ^ s68, where s68 has already been ORed with s61. So s61's incoming value
		// shapes s16 even though s61 is rewritten much later.
		state.s68 = state.s84 ^ state.s68;
		state.s16 = state.s68 ^ state.s16;
		// With s16 settled, products of s8, s16, s24 and s32, masked by s0, are built into scratch
		// fields. Many start from the same sub-term, such as s68 = s32 & s16, and differ only
		// through later XORs and masks.
		state.s68 = state.s32 & state.s16;
		state.s157 = state.s68 ^ state.s157;
		state.s157 = state.s24 | state.s157;
		state.s84 = state.s32 & ~state.s68;
		state.s84 = state.s8 & ~state.s84;
		state.s84 = state.s68 ^ state.s84;
		state.s69 = state.s8 & state.s68;
		state.s71 = state.s8 & state.s16;
		state.s144 = state.s71 & ~state.s24;
		state.s144 = state.s160 ^ state.s144;
		state.s71 = state.s24 | state.s71;
		state.s76 = state.s32 & ~state.s16;
		state.s76 = state.s76 ^ state.s8;
		state.s135 = state.s76 ^ state.s135;
		state.s135 = state.s135 & ~state.s0;
		state.s79 = state.s16 & ~state.s32;
		state.s128 = state.s8 & state.s79;
		state.s128 = state.s68 ^ state.s128;
		state.s128 = state.s24 | state.s128;
		state.s128 = state.s84 ^ state.s128;
		state.s154 = state.s79 ^ state.s154;
		state.s84 = state.s154 & ~state.s24;
		state.s84 = state.s70 ^ state.s84;
		state.s84 = state.s84 & ~state.s0;
		state.s84 = state.s144 ^ state.s84;
		state.s154 = state.s24 & ~state.s154;
		state.s154 = state.s70 ^ state.s154;
		state.s154 = state.s0 | state.s154;
		state.s144 = state.s79 & ~state.s0;
		// s79 is ORed with s24 only after s144 has captured s79 & ~s0.
		state.s79 = state.s79 | state.s24;
		state.s68 = state.s16 | state.s32;
		state.s94 = state.s68 ^ state.s8;
		state.s157 = state.s94 ^ state.s157;
		state.s94 = state.s68 & ~state.s32;
		state.s145 = state.s94 ^ state.s145;
		state.s65 = state.s145 | state.s24;
		state.s65 = state.s64 ^ state.s65;
		state.s65 = state.s65 & ~state.s0;
		state.s145 = state.s145 | state.s24;
		state.s145 = state.s76 ^ state.s145;
		state.s154 = state.s145 ^ state.s154;
		state.s145 = state.s8 & ~state.s68;
		state.s145 = state.s68 ^ state.s145;
		state.s145 = state.s24 & ~state.s145;
		state.s145 = state.s160 ^ state.s145;
		state.s144 = state.s145 ^ state.s144;
		// s145 = s16 ^ s32 is the sum that s160, s71, s147 and s69 each add in before they are
		// combined with s0 or s24.
		state.s145 = state.s16 ^ state.s32;
		state.s160 = state.s8 & state.s145;
		state.s160 = state.s94 ^ state.s160;
		state.s79 = state.s160 ^ state.s79;
		state.s79 = state.s79 & ~state.s0;
		state.s79 = state.s128 ^ state.s79;
		state.s71 = state.s145 ^ state.s71;
		state.s135 = state.s71 ^ state.s135;
		state.s147 = state.s145 ^ state.s147;
		state.s147 = state.s0 | state.s147;
		state.s147 = state.s157 ^ state.s147;
		state.s69 = state.s145 ^ state.s69;
		state.s69 = state.s24 & state.s69;
		state.s69 = state.s70 ^ state.s69;
		state.s65 = state.s69 ^ state.s65;
		// s115, s118 and s107 take more s37-controlled terms. s107 is folded into s22, which then
		// masks the s6/s14/s38/s60 products prepared earlier.
		state.s115 = state.s37 & state.s115;
		state.s115 = state.s131 ^ state.s115;
		state.s75 = state.s115 ^ state.s75;
		state.s118 = state.s37 & ~state.s118;
		state.s118 = state.s133 ^ state.s118;
		state.s118 = state.s118 | state.s130;
		state.s107 = state.s37 & ~state.s107;
		state.s107 = state.s114 ^ state.s107;
		state.s107 = state.s107 & ~state.s61;
		state.s107 = state.s78 ^ state.s107;
		state.s22 = state.s107 ^ state.s22;
		// Each pair here has the form t ^ (s22 & ~u) or t ^ (u & s22), and the result is XORed
		// into s29, s33, s51 or s55. s33 and s55 are rewritten only now, after every earlier term
		// that needed their incoming values has read them.
		state.s111 = state.s22 & ~state.s111;
		state.s111 = state.s110 ^ state.s111;
		state.s29 = state.s111 ^ state.s29;
		state.s89 = state.s89 & state.s22;
		state.s89 = state.s150 ^ state.s89;
		state.s33 = state.s89 ^ state.s33;
		state.s132 = state.s22 & ~state.s132;
		state.s132 = state.s138 ^ state.s132;
		state.s51 = state.s132 ^ state.s51;
		state.s161 = state.s22 & ~state.s161;
		state.s161 = state.s155 ^ state.s161;
		state.s55 = state.s161 ^ state.s55;
		// s62 is the next selector. s118 gains s142 ^ (s37 & ~s117), and s62 absorbs s75 ^ (s59 &
		// s118). s118 keeps its value so it can be ORed with s59 later when s52 is updated.
		state.s117 = state.s37 & ~state.s117;
		state.s117 = state.s142 ^ state.s117;
		state.s118 = state.s117 ^ state.s118;
		state.s117 = state.s59 & state.s118;
		state.s117 = state.s75 ^ state.s117;
		state.s62 = state.s117 ^ state.s62;
		// From here s62, s38 and s46 mask the s0/s30/s54 products. A typical shape is s117 = s38 &
		// ~(s66 ^ (s163 & ~s62)), so a lane with s38=0 gives 0 whatever s62 holds.
		state.s117 = state.s163 & ~state.s62;
		state.s117 = state.s66 ^ state.s117;
		state.s117 = state.s38 & ~state.s117;
		state.s66 = state.s120 & ~state.s62;
		state.s66 = state.s136 ^ state.s66;
		state.s97 = state.s97 & ~state.s62;
		state.s97 = state.s91 ^ state.s97;
		state.s97 = state.s38 & ~state.s97;
		state.s87 = state.s87 & ~state.s62;
		state.s87 = state.s120 ^ state.s87;
		state.s91 = state.s62 & ~state.s119;
		state.s91 = state.s121 ^ state.s91;
		state.s151 = state.s151 & ~state.s62;
		state.s151 = state.s30 ^ state.s151;
		state.s97 = state.s151 ^ state.s97;
		state.s97 = state.s46 | state.s97;
		state.s151 = state.s120 & ~state.s62;
		state.s151 = state.s163 ^ state.s151;
		state.s151 = state.s38 & state.s151;
		state.s141 = state.s62 | state.s141;
		state.s141 = state.s77 ^ state.s141;
		state.s151 = state.s141 ^ state.s151;
		state.s97 = state.s151 ^ state.s97;
		// s11 is updated once both the s38-masked part in s151 and the s46-masked part in s97 are
		// ready.
		state.s11 = state.s97 ^ state.s11;
		state.s65 = state.s65 & ~state.s62;
		state.s65 = state.s154 ^ state.s65;
		// s31 absorbs s154 ^ (s65 & ~s62). Its products with the new s55 are stored right away for
		// the s39 stage. For example, s97 = (s31 | s55) & ~s55 reduces to s31 & ~s55, and s141 =
		// s55 & ~(s55 & s31) reduces to s55 & ~s31.
		state.s31 = state.s65 ^ state.s31;
		state.s65 = state.s31 | state.s55;
		state.s97 = state.s65 & ~state.s55;
		state.s151 = state.s55 & state.s31;
		state.s141 = state.s55 & ~state.s151;
		state.s77 = state.s31 & ~state.s55;
		state.s136 = state.s31 ^ state.s55;
		state.s142 = state.s55 & ~state.s31;
		state.s96 = state.s96 & ~state.s62;
		state.s96 = state.s108 ^ state.s96;
		state.s108 = state.s62 | state.s164;
		state.s108 = state.s126 ^ state.s108;
		state.s108 = state.s38 & ~state.s108;
		state.s108 = state.s87 ^ state.s108;
		state.s84 = state.s62 | state.s84;
		state.s84 = state.s135 ^ state.s84;
		state.s84 = state.s84 ^ state.s130;
		state.s135 = state.s62 & ~state.s0;
		state.s135 = state.s163 ^ state.s135;
		state.s135 = state.s38 & state.s135;
		state.s135 = state.s91 ^ state.s135;
		state.s135 = state.s46 | state.s135;
		state.s135 = state.s108 ^ state.s135;
		// s9 absorbs the s46-masked result. Its incoming value was already used in s109, so this
		// late update does not change that term.
		state.s9 = state.s135 ^ state.s9;
		state.s159 = state.s159 & ~state.s62;
		state.s159 = state.s81 ^ state.s159;
		state.s159 = state.s38 & ~state.s159;
		state.s159 = state.s66 ^ state.s159;
		state.s106 = state.s62 | state.s106;
		state.s106 = state.s119 ^ state.s106;
		state.s117 = state.s106 ^ state.s117;
		state.s79 = state.s62 & ~state.s79;
		state.s79 = state.s154 ^ state.s79;
		// s27 absorbs s154 ^ (s62 & ~s79) here. From then on it masks terms in the s43 stage.
		state.s27 = state.s79 ^ state.s27;
		state.s79 = state.s0 & ~state.s62;
		state.s79 = state.s143 ^ state.s79;
		state.s79 = state.s38 & ~state.s79;
		state.s144 = state.s144 & ~state.s62;
		state.s144 = state.s147 ^ state.s144;
		// s41 absorbs s147 ^ (s144 & ~s62), and its products with s33 follow. s106 = (s33 & ~s41)
		// ^ s41 reduces to s33 | s41: lane s41=1 gives 1, and lane s41=0 gives s33.
		state.s41 = state.s144 ^ state.s41;
		state.s144 = state.s33 & state.s41;
		state.s147 = state.s33 & state.s41;
		state.s143 = state.s33 & ~state.s41;
		state.s154 = state.s33 & state.s41;
		state.s106 = state.s33 & ~state.s41;
		state.s106 = state.s41 ^ state.s106;
		state.s119 = state.s33 & state.s41;
		state.s66 = state.s33 & state.s41;
		state.s120 = state.s62 | state.s120;
		state.s120 = state.s92 ^ state.s120;
		state.s79 = state.s120 ^ state.s79;
		state.s79 = state.s79 & ~state.s46;
		state.s79 = state.s159 ^ state.s79;
		// s61 absorbs s159 ^ ((s120 ^ s79) & ~s46). s79 then holds s61 ^ s31 until it is masked by
		// ~s23 once s23 is final.
		state.s61 = state.s79 ^ state.s61;
		state.s79 = state.s61 ^ state.s31;
		// s121 is rebuilt here, not folded into. It becomes s117 ^ (s46 | (s96 ^ (s38 & ~(s164 ^
		// (s62 | s121))))) XOR s59, and it is kept as a mask for the s43 stage.
		state.s121 = state.s62 | state.s121;
		state.s121 = state.s164 ^ state.s121;
		state.s121 = state.s38 & ~state.s121;
		state.s121 = state.s96 ^ state.s121;
		state.s121 = state.s46 | state.s121;
		state.s121 = state.s117 ^ state.s121;
		state.s121 = state.s121 ^ state.s59;
		// s52 absorbs s75 ^ (s118 | s59). Its products with s28, s36 and s44 follow, combined with
		// masks s6 and s60 into s3, s5, s23 and s17.
		state.s118 = state.s118 | state.s59;
		state.s118 = state.s75 ^ state.s118;
		state.s52 = state.s118 ^ state.s52;
		state.s118 = state.s28 | state.s52;
		state.s118 = state.s36 & ~state.s118;
		state.s118 = state.s52 ^ state.s118;
		// s75 = s52 & ~s28, and s117 = s52 & ~s75 reduces to s52 & s28. Lane s52=1, s28=1 gives
		// s75=0 and s117=1.
		state.s75 = state.s52 & ~state.s28;
		state.s117 = state.s52 & ~state.s75;
		state.s96 = state.s44 | state.s117;
		state.s164 = state.s36 & state.s75;
		state.s164 = state.s75 ^ state.s164;
		state.s152 = state.s75 ^ state.s152;
		state.s152 = state.s152 & ~state.s44;
		state.s152 = state.s123 ^ state.s152;
		// s6 and s60 gate these terms. In s152 = (s129 ^ (s6 & ...)) & ~s60, lanes with s60=1 add
		// 0 to the later sum.
		state.s152 = state.s6 & state.s152;
		state.s159 = state.s36 & state.s75;
		state.s129 = state.s75 ^ state.s129;
		state.s152 = state.s129 ^ state.s152;
		state.s152 = state.s152 & ~state.s60;
		state.s129 = state.s36 & ~state.s52;
		state.s102 = state.s52 ^ state.s102;
		state.s102 = state.s102 & ~state.s44;
		state.s102 = state.s52 ^ state.s102;
		state.s102 = state.s6 & state.s102;
		state.s102 = state.s118 ^ state.s102;
		state.s102 = state.s60 | state.s102;
		state.s118 = state.s52 & ~state.s44;
		state.s118 = state.s164 ^ state.s118;
		state.s118 = state.s6 & state.s118;
		state.s118 = state.s112 ^ state.s118;
		state.s118 = state.s60 | state.s118;
		state.s112 = state.s28 & ~state.s52;
		state.s120 = state.s36 & ~state.s112;
		state.s120 = state.s52 ^ state.s120;
		state.s120 = state.s44 | state.s120;
		state.s120 = state.s159 ^ state.s120;
		state.s120 = state.s6 & state.s120;
		state.s159 = state.s36 & ~state.s112;
		state.s159 = state.s159 & ~state.s44;
		state.s92 = state.s112 & ~state.s44;
		state.s112 = state.s36 & state.s112;
		state.s112 = state.s28 ^ state.s112;
		state.s112 = state.s112 & state.s44;
		state.s112 = state.s6 & ~state.s112;
		state.s81 = state.s28 & state.s52;
		state.s135 = state.s36 & state.s81;
		state.s135 = state.s52 ^ state.s135;
		state.s135 = state.s135 & ~state.s44;
		state.s135 = state.s164 ^ state.s135;
		state.s135 = state.s6 & ~state.s135;
		state.s81 = state.s81 ^ state.s36;
		state.s81 = state.s81 & state.s44;
		state.s81 = state.s123 ^ state.s81;
		state.s81 = state.s6 & state.s81;
		state.s123 = state.s28 ^ state.s52;
		state.s164 = state.s36 & ~state.s123;
		state.s164 = state.s117 ^ state.s164;
		state.s96 = state.s164 ^ state.s96;
		state.s81 = state.s96 ^ state.s81;
		state.s96 = state.s123 ^ state.s36;
		state.s164 = state.s96 ^ state.s44;
		state.s112 = state.s164 ^ state.s112;
		state.s102 = state.s112 ^ state.s102;
		// s3 is updated before s5 so that s106 and s102 can be masked by it. s5 then absorbs the
		// s118 chain, and its products with s51 are stored for the s43 stage; for example, s159 =
		// (s5 | s51) & ~s51 reduces to s5 & ~s51.
		state.s3 = state.s102 ^ state.s3;
		state.s106 = state.s106 & ~state.s3;
		state.s102 = state.s3 & state.s33;
		state.s129 = state.s123 ^ state.s129;
		state.s159 = state.s129 ^ state.s159;
		state.s135 = state.s159 ^ state.s135;
		state.s118 = state.s135 ^ state.s118;
		state.s5 = state.s118 ^ state.s5;
		state.s118 = state.s5 ^ state.s51;
		state.s135 = state.s5 | state.s51;
		state.s159 = state.s135 & ~state.s51;
		state.s129 = state.s5 & ~state.s51;
		state.s112 = state.s51 & state.s5;
		state.s164 = state.s51 & ~state.s112;
		state.s117 = state.s36 & state.s123;
		state.s117 = state.s75 ^ state.s117;
		state.s92 = state.s117 ^ state.s92;
		state.s117 = state.s6 & state.s92;
		state.s117 = state.s92 ^ state.s117;
		state.s117 = state.s60 | state.s117;
		state.s117 = state.s81 ^ state.s117;
		// s23 must be final before s79 is masked by ~s23, which leaves s79 = (s61 ^ s31) & ~s23.
		state.s23 = state.s117 ^ state.s23;
		state.s79 = state.s79 & ~state.s23;
		state.s117 = state.s36 & ~state.s123;
		state.s117 = state.s123 ^ state.s117;
		state.s117 = state.s44 | state.s117;
		state.s117 = state.s96 ^ state.s117;
		state.s120 = state.s117 ^ state.s120;
		state.s152 = state.s120 ^ state.s152;
		// s17 absorbs the sum of the s6-gated and plain s28/s36/s44/s52 terms. Its incoming value
		// was read much earlier in the s73 and s109 chains.
		state.s17 = state.s152 ^ state.s17;
		// s4 absorbs s125 ^ s82 ^ (s37 & ~s127), with s125 already masked by ~s61.
		state.s127 = state.s37 & ~state.s127;
		state.s127 = state.s82 ^ state.s127;
		state.s125 = state.s127 ^ state.s125;
		state.s4 = state.s125 ^ state.s4;
		// With s4 final, products of s4, s26, s42 and s58 are built, and s12 masks the s149, s96,
		// s98 and s100 terms. s153 = s26 & s4 and s125 = s4 & ~s153 = s4 & ~s26 seed most of them.
		state.s149 = state.s4 | state.s149;
		state.s149 = state.s153 ^ state.s149;
		state.s149 = state.s12 & ~state.s149;
		state.s153 = state.s26 & state.s4;
		state.s125 = state.s4 & ~state.s153;
		state.s127 = state.s42 | state.s125;
		state.s127 = state.s153 ^ state.s127;
		state.s82 = state.s58 | state.s127;
		state.s152 = state.s58 | state.s125;
		// s73 and s99 still hold s42 | s26 and s26 & ~s42 from the start of the step. Here they
		// are combined with s125, s153 and s58 into new terms.
		state.s73 = state.s125 ^ state.s73;
		state.s125 = state.s125 ^ state.s42;
		state.s120 = state.s42 | state.s153;
		state.s120 = state.s4 ^ state.s120;
		state.s99 = state.s153 ^ state.s99;
		state.s99 = state.s58 | state.s99;
		state.s99 = state.s120 ^ state.s99;
		state.s120 = state.s42 | state.s153;
		state.s120 = state.s153 ^ state.s120;
		state.s120 = state.s58 | state.s120;
		state.s117 = state.s42 | state.s153;
		state.s96 = state.s101 & state.s4;
		state.s96 = state.s158 ^ state.s96;
		state.s96 = state.s12 & ~state.s96;
		state.s123 = state.s4 & ~state.s42;
		state.s81 = state.s58 | state.s123;
		state.s81 = state.s125 ^ state.s81;
		state.s101 = state.s101 & ~state.s4;
		state.s101 = state.s137 ^ state.s101;
		state.s149 = state.s101 ^ state.s149;
		state.s158 = state.s4 | state.s158;
		state.s158 = state.s116 ^ state.s158;
		state.s116 = state.s26 & ~state.s4;
		state.s103 = state.s4 | state.s103;
		state.s103 = state.s146 ^ state.s103;
		state.s96 = state.s103 ^ state.s96;
		state.s134 = state.s134 & state.s4;
		state.s134 = state.s137 ^ state.s134;
		state.s137 = state.s26 ^ state.s4;
		state.s117 = state.s137 ^ state.s117;
		state.s117 = state.s117 & ~state.s58;
		state.s103 = state.s137 & ~state.s42;
		state.s101 = state.s42 | state.s137;
		state.s101 = state.s116 ^ state.s101;
		state.s72 = state.s101 ^ state.s72;
		state.s101 = state.s137 & ~state.s42;
		state.s101 = state.s26 ^ state.s101;
		state.s98 = state.s98 & ~state.s4;
		state.s98 = state.s146 ^ state.s98;
		state.s98 = state.s12 & state.s98;
		state.s98 = state.s158 ^ state.s98;
		state.s158 = state.s58 & ~state.s98;
		state.s158 = state.s149 ^ state.s158;
		// s63 is rewritten only now, so every earlier term masked by s63 read its incoming value.
		state.s63 = state.s158 ^ state.s63;
		state.s98 = state.s98 & ~state.s58;
		state.s98 = state.s149 ^ state.s98;
		// s53 absorbs the s58-masked sum, and s98, s149, s158 and s146 take its products with s29.
		// s158 = s29 ^ (s53 | s29) reduces to s53 & ~s29.
		state.s53 = state.s98 ^ state.s53;
		state.s98 = state.s53 | state.s29;
		state.s149 = state.s53 | state.s29;
		state.s158 = state.s53 | state.s29;
		state.s158 = state.s29 ^ state.s158;
		state.s146 = state.s29 ^ state.s53;
		state.s100 = state.s100 & ~state.s4;
		state.s100 = state.s162 ^ state.s100;
		state.s100 = state.s12 & state.s100;
		state.s100 = state.s134 ^ state.s100;
		state.s134 = state.s58 | state.s100;
		state.s134 = state.s96 ^ state.s134;
		// s35 absorbs the s58-gated s96 sum, and its products with s3 and s11 follow. s162 = s3 &
		// ~(s3 & ~s35) reduces to s3 & s35.
		state.s35 = state.s134 ^ state.s35;
		state.s134 = state.s3 & ~state.s35;
		state.s162 = state.s3 & ~state.s134;
		state.s116 = state.s35 & state.s3;
		state.s125 = state.s35 & ~state.s3;
		state.s92 = state.s3 | state.s125;
		state.s75 = state.s125 & state.s11;
		state.s108 = state.s125 & state.s11;
		state.s91 = state.s35 ^ state.s3;
		state.s163 = state.s35 | state.s3;
		state.s87 = state.s11 & ~state.s163;
		state.s126 = state.s11 & ~state.s163;
		state.s161 = state.s163 & state.s11;
		state.s100 = state.s100 & state.s58;
		state.s100 = state.s96 ^ state.s100;
		// s49 absorbs s96 ^ (s100 & s58).
		state.s49 = state.s100 ^ state.s49;
		state.s100 = state.s4 & ~state.s42;
		state.s100 = state.s137 ^ state.s100;
		state.s120 = state.s100 ^ state.s120;
		state.s100 = state.s4 & ~state.s26;
		state.s96 = state.s100 & ~state.s42;
		state.s96 = state.s153 ^ state.s96;
		state.s155 = state.s100 & ~state.s42;
		state.s155 = state.s100 ^ state.s155;
		state.s117 = state.s155 ^ state.s117;
		state.s100 = state.s100 & ~state.s42;
		state.s100 = state.s137 ^ state.s100;
		state.s82 = state.s100 ^ state.s82;
		state.s100 = state.s4 & ~state.s42;
		state.s100 = state.s153 ^ state.s100;
		state.s100 = state.s100 & ~state.s58;
		// s153 changes here from s26 & s4 to s4 | s26, so every term that needs the product must
		// read it above this point.
		state.s153 = state.s4 | state.s26;
		state.s100 = state.s153 ^ state.s100;
		state.s137 = state.s153 & ~state.s42;
		state.s137 = state.s153 ^ state.s137;
		state.s137 = state.s58 & state.s137;
		state.s137 = state.s123 ^ state.s137;
		state.s123 = state.s42 | state.s153;
		state.s123 = state.s153 ^ state.s123;
		state.s155 = state.s58 | state.s123;
		state.s155 = state.s127 ^ state.s155;
		state.s152 = state.s123 ^ state.s152;
		state.s127 = state.s123 & state.s58;
		// s132 = (s4 | s26) & ~s4 reduces to s26 & ~s4. s85 absorbs it and is read again when s34
		// is in use.
		state.s132 = state.s153 & ~state.s4;
		state.s85 = state.s132 ^ state.s85;
		state.s127 = state.s132 ^ state.s127;
		state.s132 = state.s58 | state.s132;
		state.s132 = state.s123 ^ state.s132;
		state.s103 = state.s153 ^ state.s103;
		state.s103 = state.s58 | state.s103;
		state.s103 = state.s73 ^ state.s103;
		state.s93 = state.s37 & ~state.s93;
		state.s93 = state.s88 ^ state.s93;
		state.s74 = state.s93 ^ state.s74;
		// s2 absorbs s74 ^ s88 ^ (s37 & ~s93), where s74 is the term already ORed with s61. Its
		// products with s24, s32, s40 and s10 are then laid out for the s34 stage.
		state.s2 = state.s74 ^ state.s2;
		state.s74 = state.s26 & ~state.s2;
		state.s74 = state.s2 ^ state.s74;
		state.s93 = state.s2 & ~state.s40;
		state.s88 = state.s2 ^ state.s40;
		state.s73 = state.s2 & ~state.s24;
		state.s153 = state.s73 & ~state.s40;
		state.s122 = state.s73 ^ state.s122;
		state.s122 = state.s32 & ~state.s122;
		state.s73 = state.s2 & ~state.s10;
		state.s123 = state.s40 | state.s2;
		state.s138 = state.s24 & state.s2;
		state.s89 = state.s138 & ~state.s40;
		state.s153 = state.s138 ^ state.s153;
		state.s153 = state.s32 | state.s153;
		state.s123 = state.s138 ^ state.s123;
		state.s123 = state.s123 ^ state.s32;
		state.s150 = state.s2 & ~state.s138;
		state.s111 = state.s40 | state.s150;
		state.s110 = state.s111 & ~state.s32;
		state.s111 = state.s111 | state.s32;
		state.s93 = state.s150 ^ state.s93;
		state.s107 = state.s138 & ~state.s32;
		state.s78 = state.s2 & ~state.s32;
		state.s114 = state.s24 & ~state.s2;
		state.s115 = state.s114 & ~state.s40;
		state.s131 = state.s114 & ~state.s40;
		state.s131 = state.s2 ^ state.s131;
		state.s131 = state.s32 & state.s131;
		state.s131 = state.s150 ^ state.s131;
		state.s95 = state.s114 ^ state.s95;
		state.s95 = state.s95 & ~state.s32;
		state.s114 = state.s24 | state.s2;
		state.s115 = state.s114 ^ state.s115;
		state.s78 = state.s115 ^ state.s78;
		state.s115 = state.s40 | state.s114;
		state.s115 = state.s138 ^ state.s115;
		state.s115 = state.s115 | state.s32;
		state.s115 = state.s114 ^ state.s115;
		state.s114 = state.s40 | state.s114;
		state.s122 = state.s114 ^ state.s122;
		state.s107 = state.s114 ^ state.s107;
		state.s114 = state.s114 | state.s32;
		state.s138 = state.s2 & ~state.s40;
		state.s69 = state.s138 & ~state.s32;
		state.s69 = state.s88 ^ state.s69;
		state.s88 = state.s24 ^ state.s2;
		state.s70 = state.s40 | state.s88;
		state.s70 = state.s70 | state.s32;
		state.s145 = state.s40 | state.s88;
		state.s145 = state.s2 ^ state.s145;
		state.s70 = state.s145 ^ state.s70;
		state.s13 = state.s88 ^ state.s13;
		state.s114 = state.s13 ^ state.s114;
		state.s13 = state.s88 & ~state.s40;
		state.s13 = state.s32 & state.s13;
		state.s13 = state.s138 ^ state.s13;
		state.s67 = state.s88 ^ state.s67;
		state.s95 = state.s67 ^ state.s95;
		state.s89 = state.s88 ^ state.s89;
		state.s153 = state.s89 ^ state.s153;
		state.s88 = state.s88 ^ state.s40;
		state.s110 = state.s88 ^ state.s110;
		// This s37 gate is written with the operands the other way round, s133 ^ (s113 & ~s37).
		// s130 then becomes s140 ^ (s113 & ~s130), which is why every use of s130 as a mask comes
		// earlier. s34 then absorbs s18 ^ (s59 & s130).
		state.s113 = state.s113 & ~state.s37;
		state.s113 = state.s133 ^ state.s113;
		state.s130 = state.s113 & ~state.s130;
		state.s130 = state.s140 ^ state.s130;
		state.s140 = state.s59 & state.s130;
		state.s140 = state.s18 ^ state.s140;
		state.s34 = state.s140 ^ state.s34;
		state.s103 = state.s34 | state.s103;
		state.s103 = state.s85 ^ state.s103;
		state.s132 = state.s132 & ~state.s34;
		state.s132 = state.s127 ^ state.s132;
		state.s132 = state.s50 & ~state.s132;
		state.s127 = state.s26 & state.s34;
		state.s85 = state.s127 & ~state.s10;
		// s140 = s34 | s2, and s133 = s140 & ~s2 reduces to s34 & ~s2. s88, s89 and s133 each copy
		// s26 & ~s133 before s133 is rewritten.
		state.s140 = state.s34 | state.s2;
		state.s113 = state.s140 | state.s10;
		state.s133 = state.s140 & ~state.s2;
		state.s88 = state.s26 & ~state.s133;
		state.s89 = state.s26 & ~state.s133;
		state.s133 = state.s26 & ~state.s133;
		state.s133 = state.s2 ^ state.s133;
		state.s133 = state.s133 & ~state.s10;
		state.s67 = state.s26 & ~state.s140;
		state.s67 = state.s10 | state.s67;
		state.s138 = state.s2 & state.s34;
		state.s89 = state.s138 ^ state.s89;
		state.s145 = state.s89 & ~state.s10;
		state.s157 = state.s2 & ~state.s138;
		state.s71 = state.s26 & state.s138;
		state.s71 = state.s138 ^ state.s71;
		state.s113 = state.s71 ^ state.s113;
		state.s152 = state.s152 & ~state.s34;
		state.s152 = state.s81 ^ state.s152;
		state.s152 = state.s50 & ~state.s152;
		state.s152 = state.s103 ^ state.s152;
		// s47 absorbs the s50-gated sum. s152 immediately takes s47 & s65, where s65 still holds
		// s31 | s55 from the s31 stage.
		state.s47 = state.s152 ^ state.s47;
		state.s152 = state.s47 & state.s65;
		state.s101 = state.s101 & ~state.s34;
		state.s101 = state.s137 ^ state.s101;
		state.s101 = state.s50 & ~state.s101;
		state.s137 = state.s34 & ~state.s2;
		state.s103 = state.s26 & state.s137;
		state.s103 = state.s138 ^ state.s103;
		state.s85 = state.s103 ^ state.s85;
		state.s85 = state.s86 & state.s85;
		state.s85 = state.s113 ^ state.s85;
		state.s85 = state.s85 & ~state.s105;
		state.s103 = state.s86 & state.s103;
		state.s113 = state.s26 & state.s137;
		state.s113 = state.s140 ^ state.s113;
		state.s113 = state.s113 | state.s10;
		state.s113 = state.s74 ^ state.s113;
		state.s113 = state.s86 & ~state.s113;
		state.s96 = state.s34 | state.s96;
		state.s96 = state.s120 ^ state.s96;
		state.s101 = state.s96 ^ state.s101;
		// s21 is updated and combined with s5 at once. s101 = s5 ^ s21, and s120 = (s21 & ~s5) ^
		// s5 reduces to s5 | s21.
		state.s21 = state.s101 ^ state.s21;
		state.s101 = state.s5 ^ state.s21;
		state.s96 = state.s29 & ~state.s101;
		state.s101 = state.s29 & ~state.s101;
		state.s120 = state.s21 & ~state.s5;
		state.s120 = state.s5 ^ state.s120;
		state.s74 = state.s26 & ~state.s34;
		state.s74 = state.s138 ^ state.s74;
		state.s145 = state.s74 ^ state.s145;
		state.s145 = state.s86 & ~state.s145;
		state.s74 = state.s26 & ~state.s34;
		state.s74 = state.s2 ^ state.s74;
		state.s74 = state.s74 & ~state.s10;
		state.s74 = state.s89 ^ state.s74;
		state.s74 = state.s86 & state.s74;
		state.s89 = state.s2 & ~state.s34;
		state.s138 = state.s26 & state.s89;
		state.s138 = state.s34 ^ state.s138;
		state.s138 = state.s138 | state.s10;
		state.s140 = state.s89 ^ state.s26;
		state.s81 = state.s10 & state.s140;
		state.s81 = state.s127 ^ state.s81;
		state.s81 = state.s86 & state.s81;
		state.s127 = state.s140 & ~state.s10;
		state.s73 = state.s140 ^ state.s73;
		state.s74 = state.s73 ^ state.s74;
		state.s74 = state.s74 & ~state.s105;
		state.s89 = state.s26 & state.s89;
		state.s138 = state.s89 ^ state.s138;
		state.s138 = state.s86 & state.s138;
		state.s89 = state.s34 ^ state.s2;
		state.s73 = state.s26 & ~state.s89;
		state.s73 = state.s137 ^ state.s73;
		state.s73 = state.s10 & state.s73;
		state.s73 = state.s71 ^ state.s73;
		state.s73 = state.s86 & ~state.s73;
		state.s127 = state.s89 ^ state.s127;
		state.s81 = state.s127 ^ state.s81;
		state.s81 = state.s81 | state.s105;
		state.s127 = state.s89 ^ state.s10;
		state.s145 = state.s127 ^ state.s145;
		state.s74 = state.s145 ^ state.s74;
		// s39 absorbs the sum built from the s86- and s105-gated terms. Its products with s31,
		// s47, s61, s63, s65 and s55 then fill many scratch fields.
		state.s39 = state.s74 ^ state.s39;
		state.s74 = state.s39 | state.s31;
		state.s74 = state.s74 & ~state.s47;
		state.s145 = state.s31 & ~state.s39;
		state.s152 = state.s145 ^ state.s152;
		state.s152 = state.s63 & ~state.s152;
		state.s145 = state.s39 | state.s31;
		state.s145 = state.s65 ^ state.s145;
		state.s127 = state.s145 & state.s47;
		state.s145 = state.s145 & state.s47;
		state.s71 = state.s39 | state.s31;
		state.s71 = state.s151 ^ state.s71;
		state.s137 = state.s47 & ~state.s71;
		state.s136 = state.s39 | state.s136;
		state.s136 = state.s31 ^ state.s136;
		// s128 = s61 ^ (s61 & ~s39) reduces to s61 & s39; lane s61=1, s39=0 gives 1 ^ 1 = 0. In
		// the same way, s68 below becomes s61 ^ (s39 | s61), which is s39 & ~s61.
		state.s128 = state.s61 & ~state.s39;
		state.s128 = state.s61 ^ state.s128;
		state.s160 = state.s128 & ~state.s31;
		state.s94 = state.s128 & ~state.s23;
		state.s68 = state.s65 & ~state.s39;
		state.s68 = state.s97 ^ state.s68;
		state.s145 = state.s68 ^ state.s145;
		state.s145 = state.s63 & ~state.s145;
		state.s68 = state.s39 | state.s61;
		state.s68 = state.s61 ^ state.s68;
		state.s76 = state.s68 & state.s31;
		state.s68 = state.s68 & state.s31;
		state.s64 = state.s39 | state.s141;
		state.s80 = state.s47 | state.s64;
		state.s80 = state.s71 ^ state.s80;
		state.s152 = state.s80 ^ state.s152;
		state.s127 = state.s64 ^ state.s127;
		state.s127 = state.s63 & ~state.s127;
		state.s141 = state.s39 | state.s141;
		state.s141 = state.s65 ^ state.s141;
		state.s137 = state.s141 ^ state.s137;
		state.s64 = state.s31 & ~state.s39;
		state.s64 = state.s142 ^ state.s64;
		state.s64 = state.s64 & ~state.s47;
		state.s64 = state.s141 ^ state.s64;
		state.s64 = state.s63 & state.s64;
		state.s80 = state.s77 & ~state.s39;
		state.s80 = state.s55 ^ state.s80;
		state.s74 = state.s80 ^ state.s74;
		state.s145 = state.s74 ^ state.s145;
		state.s74 = state.s77 & ~state.s39;
		state.s71 = state.s39 | state.s61;
		state.s71 = state.s31 & ~state.s71;
		state.s71 = state.s23 | state.s71;
		state.s124 = state.s39 | state.s65;
		state.s56 = state.s39 | state.s97;
		state.s56 = state.s151 ^ state.s56;
		state.s56 = state.s47 & ~state.s56;
		state.s56 = state.s124 ^ state.s56;
		state.s64 = state.s56 ^ state.s64;
		// s65 is rebuilt from its own value s31 | s55 XOR s39, masked by s47 and s63, before it is
		// folded with s136.
		state.s65 = state.s65 ^ state.s39;
		state.s65 = state.s65 & state.s47;
		state.s56 = state.s39 | state.s97;
		state.s56 = state.s97 ^ state.s56;
		state.s65 = state.s56 ^ state.s65;
		state.s65 = state.s63 & state.s65;
		state.s124 = state.s56 & ~state.s47;
		state.s124 = state.s141 ^ state.s124;
		state.s127 = state.s124 ^ state.s127;
		state.s77 = state.s77 & ~state.s39;
		state.s77 = state.s151 ^ state.s77;
		state.s151 = state.s47 & ~state.s77;
		state.s151 = state.s136 ^ state.s151;
		state.s136 = state.s39 | state.s55;
		state.s136 = state.s47 & ~state.s136;
		state.s136 = state.s80 ^ state.s136;
		state.s65 = state.s136 ^ state.s65;
		state.s136 = state.s39 | state.s61;
		state.s80 = state.s47 & ~state.s39;
		state.s80 = state.s74 ^ state.s80;
		state.s80 = state.s63 & ~state.s80;
		state.s80 = state.s151 ^ state.s80;
		state.s151 = state.s61 ^ state.s39;
		state.s160 = state.s151 ^ state.s160;
		state.s160 = state.s23 | state.s160;
		state.s97 = state.s97 ^ state.s39;
		state.s97 = state.s97 & state.s47;
		state.s97 = state.s56 ^ state.s97;
		state.s97 = state.s63 & ~state.s97;
		state.s97 = state.s137 ^ state.s97;
		state.s137 = state.s142 ^ state.s39;
		state.s137 = state.s47 & ~state.s137;
		state.s137 = state.s77 ^ state.s137;
		state.s137 = state.s63 & state.s137;
		state.s142 = state.s142 & ~state.s39;
		state.s142 = state.s31 ^ state.s142;
		state.s142 = state.s47 & ~state.s142;
		state.s137 = state.s142 ^ state.s137;
		state.s142 = state.s61 & ~state.s39;
		state.s142 = state.s31 | state.s142;
		state.s142 = state.s151 ^ state.s142;
		state.s142 = state.s23 | state.s142;
		// s89 still holds s34 ^ s2, and it is combined with the s88, s67, s138 and s81 terms from
		// the s34 stage into the word that s43 absorbs.
		state.s88 = state.s89 ^ state.s88;
		state.s67 = state.s88 ^ state.s67;
		state.s113 = state.s67 ^ state.s113;
		state.s67 = state.s10 & state.s89;
		state.s67 = state.s140 ^ state.s67;
		state.s138 = state.s67 ^ state.s138;
		state.s81 = state.s138 ^ state.s81;
		state.s43 = state.s81 ^ state.s43;
		// With s43 final, the s5/s51 products s135, s159, s129, s112, s164 and s118 are masked by
		// ~s43 and then gated by s121, s35 and s27.
		state.s81 = state.s135 & ~state.s43;
		state.s138 = state.s135 & ~state.s43;
		state.s138 = state.s159 ^ state.s138;
		state.s67 = state.s121 & state.s138;
		state.s140 = state.s112 & ~state.s43;
		state.s140 = state.s121 & state.s140;
		state.s88 = state.s129 & ~state.s43;
		state.s88 = state.s164 ^ state.s88;
		state.s88 = state.s35 & ~state.s88;
		state.s77 = state.s43 | state.s5;
		state.s77 = state.s51 ^ state.s77;
		state.s77 = state.s121 & state.s77;
		state.s56 = state.s5 & ~state.s43;
		state.s56 = state.s51 ^ state.s56;
		state.s74 = state.s5 & ~state.s43;
		state.s74 = state.s135 ^ state.s74;
		state.s74 = state.s121 & state.s74;
		state.s124 = state.s5 & ~state.s43;
		state.s124 = state.s159 ^ state.s124;
		state.s74 = state.s124 ^ state.s74;
		state.s74 = state.s35 & ~state.s74;
		state.s124 = state.s43 | state.s112;
		state.s141 = state.s121 & ~state.s124;
		state.s104 = state.s129 ^ state.s43;
		state.s140 = state.s104 ^ state.s140;
		state.s104 = state.s135 & ~state.s43;
		state.s104 = state.s5 ^ state.s104;
		state.s104 = state.s104 | state.s121;
		state.s104 = state.s56 ^ state.s104;
		state.s139 = state.s118 ^ state.s43;
		state.s139 = state.s121 & state.s139;
		state.s139 = state.s81 ^ state.s139;
		state.s139 = state.s35 & ~state.s139;
		state.s139 = state.s104 ^ state.s139;
		state.s104 = state.s43 | state.s118;
		state.s104 = state.s121 & state.s104;
		state.s104 = state.s138 ^ state.s104;
		state.s88 = state.s104 ^ state.s88;
		state.s104 = state.s5 & ~state.s43;
		state.s104 = state.s118 ^ state.s104;
		state.s104 = state.s121 & ~state.s104;
		state.s129 = state.s129 & ~state.s43;
		state.s129 = state.s135 ^ state.s129;
		state.s135 = state.s43 | state.s5;
		state.s135 = state.s112 ^ state.s135;
		state.s135 = state.s135 | state.s121;
		state.s135 = state.s124 ^ state.s135;
		state.s135 = state.s35 & state.s135;
		state.s135 = state.s140 ^ state.s135;
		state.s135 = state.s27 & ~state.s135;
		state.s159 = state.s43 | state.s159;
		state.s159 = state.s112 ^ state.s159;
		state.s67 = state.s159 ^ state.s67;
		state.s159 = state.s164 ^ state.s43;
		state.s140 = state.s121 & state.s159;
		state.s140 = state.s56 ^ state.s140;
		state.s56 = state.s159 ^ state.s121;
		state.s74 = state.s56 ^ state.s74;
		state.s135 = state.s74 ^ state.s135;
		// s135 finishes with an XOR of s86 and is not read again before the method returns, so
		// this value stays in the state.
		state.s135 = state.s135 ^ state.s86;
		state.s159 = state.s121 & ~state.s159;
		state.s159 = state.s129 ^ state.s159;
		state.s159 = state.s35 & state.s159;
		state.s159 = state.s164 ^ state.s159;
		state.s159 = state.s27 & ~state.s159;
		state.s164 = state.s5 & ~state.s43;
		state.s164 = state.s5 ^ state.s164;
		state.s104 = state.s164 ^ state.s104;
		state.s104 = state.s35 & ~state.s104;
		state.s104 = state.s67 ^ state.s104;
		state.s159 = state.s104 ^ state.s159;
		// s46 absorbs s67 ^ (s35 & ~...) combined with the s27-gated s159 term. Earlier terms that
		// masked by s46 already read its incoming value.
		state.s46 = state.s159 ^ state.s46;
		state.s159 = state.s43 | state.s51;
		state.s159 = state.s112 ^ state.s159;
		state.s77 = state.s159 ^ state.s77;
		state.s77 = state.s35 & ~state.s77;
		state.s77 = state.s140 ^ state.s77;
		state.s77 = state.s77 & state.s27;
		state.s77 = state.s139 ^ state.s77;
		// s6 is rewritten only now, after every earlier gate that used it; it absorbs s139 ^ (s27
		// & ...). s20 follows in the same way from the s88 and s118 terms.
		state.s6 = state.s77 ^ state.s6;
		state.s77 = state.s43 | state.s5;
		state.s141 = state.s77 ^ state.s141;
		state.s118 = state.s118 & ~state.s43;
		state.s118 = state.s35 & state.s118;
		state.s118 = state.s141 ^ state.s118;
		state.s118 = state.s27 & state.s118;
		state.s118 = state.s88 ^ state.s118;
		state.s20 = state.s118 ^ state.s20;
		// s89 still holds s34 ^ s2, and s157 holds s2 & ~s34 from the s34 stage. With s26 and the
		// s105 gate they form the word that s45 absorbs.
		state.s89 = state.s26 & state.s89;
		state.s89 = state.s157 ^ state.s89;
		state.s103 = state.s89 ^ state.s103;
		state.s103 = state.s105 | state.s103;
		state.s103 = state.s113 ^ state.s103;
		state.s45 = state.s103 ^ state.s45;
		// The last products of s45 with s29 and s53 are left in the state when the method returns.
		// s113 = s29 ^ (s53 | s45 | s29), s89 = s45 ^ (s53 | s45) reduces to s53 & ~s45, and s157
		// = s45 & ~s53.
		state.s103 = state.s45 | state.s29;
		state.s113 = state.s53 | state.s103;
		state.s113 = state.s29 ^ state.s113;
		state.s89 = state.s53 | state.s45;
		state.s89 = state.s45 ^ state.s89;
		state.s157 = state.s45 & ~state.s53;
	}
}
