// Stand-in for the game's server, for local runs and tests (not the real server; all state is in memory).
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * A small game server that speaks the client's protocol as src/main/java/unnamed reads and writes
 * it. Every reply is built from the request and the server's in-memory state (accounts, the map
 * each player is on, positions, money, exp, friends, bags, NPCs and shops, and each account's
 * Farm). A new account starts with 500 gold, 20 luong and the BAG items. A crop ripens after its
 * hours on the farm clock, which runs setTimeScale times as fast as real time (1 by default).
 *
 * <h3>Framing (aa.write / bO.run)</h3>
 * A frame is: id byte, length as unsigned short (big endian), then length bytes. Once the key is
 * set, every byte of a frame (id, both length bytes, data) is XORed with the next key byte,
 * cycling through the key; each direction keeps its own key position, both starting at 0.
 * The client's first frame is -27 (empty; eW). The answer -27 is sent plain:
 * [byte n][n bytes]; both sides chain the bytes (k[i+1] ^= k[i]) and switch encryption on.
 * Payloads use DataOutputStream types (byte, short, int, boolean, writeUTF).
 *
 * <h3>Opcodes handled (request -> reply; codes the client uses twice are told apart by length)</h3>
 * <pre>
 *  -27 key request                     -> -27 [byte n][n key bytes]                  (bO)
 *   -1 login  [UTF user][UTF password][UTF version][byte platform]  (fG.case_)
 *        -> -1 [byte 1][int id][UTF name][int money][int luong][bool guest][byte n][n shorts worn], then -4 [byte 8]
 *        or -1 [byte 0][UTF reason]. An unknown name creates the account, wearing OUTFIT's first
 *        items; a registered one wears nothing (n 0, no -4) until it makes its character (fD.readLogin)
 *   -2 register [UTF user][UTF password] (fG.register) -> -2 [byte 2][UTF ""][UTF user][UTF password]
 *        (gM.do__15 fills the login boxes), or -3 for an empty or taken name
 *  -96 leave (aG "Thoat", empty) -> -96 (empty; fD: back to the login), the player logged out
 * -100 go to place [byte place] (fP.else_; gk.throws_ sends 9 after screen 8)   -> enter map
 *        place (the map of that number), or the farm for place 11 (cE: gM's "Nông trại")
 *   61 go to map [short map][byte area] (3 bytes, fj.int__2; map 25 is the farm) -> enter map
 *        (area -1: area 0; an area past the map's AREAS is refused)
 *   66 re-enter [short map][byte area] (3 bytes, fj.if__6)                        -> enter map again
 *        enter a city map: -4 [9], 93 [int map][int area], 61 (the map, below),
 *          51 per player in that area (fO.do__7 record), and 51 of the newcomer to them
 *        (fd.for__2 sends 61 [map][-1] once a map is built: for a map sent and not yet reported built that
 *        changes nothing, so a late one neither pulls the player back nor takes him out of the lobby)
 *   61 city map -> fd.do__3: [byte type][short x][short y of the player][short rows][short columns]
 *        [rows*columns unsigned bytes][ushort n][PNG]
 *        enter the farm:  -4 [10], then once per connection 55 (tables) and 56 (regions)
 *        (when the player already is on that city map, only -4 [9])
 *        enter the house (map 21): -4 [11] (the house comes with -65); walk, chat and leave (53)
 *        reach those in the same house
 *        (nothing else is sent when the player already is on that map: gk asks again and again;
 *        on the farm that request asks for the own farm: 61 as for 61 [own id], dN's rebuild)
 *        The others of the city area left (or of a closed connection) get 53 [int id], and the
 *        one who left gets 53 of each of them.
 *   62 areas [short map] (2 bytes, fj.if__7, the area sign) -> 60 [byte n][n bytes: players in each area]
 *   54 walk [short x][short y][byte facing][byte height] (6 bytes, fj.do__8)
 *        -> to the others there: 54 [int id][short x][short y] (city), 76 (farm)
 *   55 chat [UTF] (fj.for_) -> to everyone there, sender included: 55 [int id][UTF] (city), 77 (farm)
 *   57 action [byte] (eL.try_) -> to the others in the city: 57 [int id][byte]
 *   -8 private chat [UTF to][UTF text] -> to that player -8 [UTF from][UTF text], or -3 to the sender
 *  -12 friends -> -12 [short n] n x ([int id][UTF name][byte map, 0 offline]), the account's friends
 *   67 [int id][byte 1] asks id (-18 [int own id][UTF name][UTF text] to id: cP yes, ApplyTask no), or
 *        accepts id's request; [byte 0] refuses it (nothing sent). They are friends once both
 *        had asked (-3 to both)
 * -127 friend option [int kind][byte 0][int friend][byte value] (cD, ItemTask): kind 1 on the farm
 *        visits the friend's farm (61 of it; 65 tends its crops with own tools); kind 2 removes the
 *        friend (-12, -3); kind 3 value 0 gift list -7 [friend][3][n][n UTF][false], 1 invitation
 *        into the own house (-69 to the friend), 2 profile (-110 [6])
 *   -7 choice [int list][byte type][int index] (ef): type 3 gives the gift index of the list to list
 * -102 profile [int id] (gk.const_) -> -110 [6][UTF name][UTF text][byte -1]
 *   61 [21][area] into a house: the own one, or that of the last invitation (-68 [1][owner] first)
 * -104 left [int own id] (l.do__11 after -10) -> nothing (the way back comes as -100)
 *   86 fish [short x][short y] (Q) -> 86 [true], or 86 [false][UTF why] (no rod worn, not near
 *        the spot, already fishing); BITE_MS later 82 [int 1] (a bite); the others there get 84 [int id][short
 *        1 line out, 2 bite, 0 line in], and at the bite 87 [int id][byte 2] (fO draws the line)
 *   88 pull [int ms] (Q) -> within PULL_MS of the bite 88 [int n][byte 0][byte 0][int item][short 1],
 *        the catch (CATCHES in turn) into the bag; later, or unpulled, 85 [int id] (it got away).
 *        Every third catch is asked first: 91 [int cast][short 0][short 0][byte n] n x ([short length]
 *        [PNG]) (fO, Q.do__14), n pictures of the sea, one of them (a new one each question) with the fish
 *   91 answer [int cast][byte choice] (Q.do__5, off the farm) -> the fish's picture: the catch (88 as
 *        above); another: 85 [int id] (it got away, the next catch is asked again)
 * -101 items [int player] -> -101 [int player][short n][n shorts]: the items in that player's bag (a new
 *        account's holds a rose); after it to the owner -13 [byte n] n x ([short item][byte 0 grid /
 *        1 a player's menu][short icon]): the usable ones (gk.do__7), also sent at login
 * -103 use items of one kind [short item][byte n] (fP.if__5: dP, cF, af; Autos: used up) -> -101, -13
 *        (also when refused, then -3)
 *   72 upgrade [byte 1][short item][short 1] (fC, cf; Autos: a STONE, 2137, of the bag a level) -> 72 [UTF] (fO), -101, -13
 * -123 transform [byte shape] (ch; Autos.SHAPES, the client's ah.do__7) -> as -108 puts that item of the bag on
 *   68 quiz answer [UTF] (LookupTask; Autos) -> QUIZ_HOST says who was right (55), or -3; quiz() asks (55)
 * -108 use an item [int item][int target, -1 oneself] (fP.for__6; Autos: 100 a hit, 101 a kiss -> 59): a worn item is taken off into the bag,
 *        a worn kind from the bag put on (the one of its slot comes off), a bag item given to a player
 *        there; -> -101, -13, -108 [int player][byte n][n shorts worn] (also to the others there), -3 text
 * -100 [4 or 5] (the shop doors and the shopkeeper's z) -> -100 [byte place][int xu][int luong][short n]
 *        [n shorts]: the shop, not a map (SHOP_PLACES, GOODS)
 *  -24 buy [short item][byte 1 xu / 2 luong] (eL.do__12) -> -101, -13, then -24 [byte currency][short item]
 *        [int xu][int luong], or -24 [0][UTF reason]
 *   -7 choice [int list][byte type][int index] (ef, fP.do__20) of a list -7 [int id][byte 0][byte n][n UTF]
 *        [bool titled]{[UTF title][UTF text][n bools]} that an NPC sends (NPCS: records 51 in area 0 of
 *        their map, ids from 2000000000 or the shopkeeper -100) when a chat line (55) starts with its
 *        name and ':' (gk.goto_); the option gives an item once, has the NPC say a line (55) or opens a shop
 *        or the dial (-114, "quay số"; its type 1 [item] turns the player's "no daily items" on or off -> -3, dI)
 *        or the price list -30 [byte currency][UTF title][short n] n x ([UTF name][short item][short item]
 *        [UTF][UTF question][int -1][short item]) (gB.do__28), whose "Co" sends -126 [byte currency][short item]: as -24
 * -125 character [byte n][n shorts] (fP.do__12, eF) -> -125 [bool stored] (eF.if__5: true goes to the park)
 *  farm (M.java reads the replies; Farm builds them, its layouts are in Farm):
 *   60 farm state (eP.int__3)           -> 60 seeds, money, level, tools, store level, store, products
 *   51 tables version [UTF] (l.do__3)   -> 51 crop prices, then 60
 *   61 farm map [int owner] (4 bytes, eP.int_) -> 61 cells and animals of that farm, farm and pond level, tree, land levels
 *   62 buy seeds or tools [short id][byte count][byte currency 1 gold/2 luong] (eP.do__10)
 *        -> 62 [short id][byte count][int 0][byte 0][int gold][int luong][int 0]
 *   63 sell a harvest or the apples [short id] (eP.for__3) -> 63 [int earned][int gold][short id]
 *   64 plant [int owner][byte cell][byte seed, -1 clears] (eP.if__5) -> 64 [int owner][byte cell][byte seed], 78
 *   65 water (item 100) or fertilise [int owner (own or a friend's)][byte cell][short item] (eP.do__8) -> 65 [byte cell][short item], 78
 *        with a food (kind 5: gs, the troughs) the byte is a hungry animal -> 65 [byte unit][short food], 79 (sent) its state
 *        with the medicine (kind 4: dl, the unit menu) the byte is a sick animal -> 65 [byte unit][short medicine], 79 its state
 *   79 (sent) an animal's state [byte unit][byte type][int minutes][byte 100][byte 0][byte products][bool hungry][bool][bool sick]
 *   78 (sent) the state of a cell [byte cell][byte crop][short minutes][byte care][byte 0][bool dry][bool][bool]
 *   66 harvest [int owner][byte cell] (5 bytes, eP.for__4)
 *        -> 66 [byte cell][short amount], then 75 [int gold][int luong][UTF text]
 *   69 new land [int owner] (eP.byte_) -> 69 [UTF offer]
 *   70 buy it [int owner][byte 1 gold/2 luong] (eP.try__2) -> 70 [int owner][int 0][byte][UTF][int gold][int luong][int 0]
 *   71 buy an animal [byte type][byte 1 gold/2 luong] (dc, hr; off the farm 71 [int player] (fj.try_, fB's page) -> -101 as for -101 [int player]) -> 71 [byte type][int 0][byte 0][int gold][int luong][int 0]
 *   72 sell it? [int owner][byte unit] (dN.do__9 2) -> 72 [byte unit][UTF question];  73 sell [int owner][byte unit] (hd; ck each of V's)
 *        -> 73 [int owner][byte unit][int gold];  74 collect [int owner][byte unit] (pens 86/87) -> 74 [byte unit][short count]
 *   75 money exchange [int luong, 0: the rate][byte 1 luong to xu | 0 xu to luong] (aB on the farm) -> 75 [int gold][int luong][UTF]
 *   90 land upgrade [byte 0] | [byte 1][byte 1 gold/2 luong] (eP.byte__2) -> 90 [0][UTF question] |
 *        90 [1][byte currency][int owner][byte cell][UTF][int luong][int 0], then 60 when paid in gold
 *   80 farm, 81 pond upgrade [byte 0] | [byte 1][byte 0 gold/1 luong] (doors 95/96) -> [0][UTF question] |
 *        [1][byte currency][int owner][int gold][int luong][int 0]
 *   94 store upgrade [byte 0] | [byte 1][byte 1 gold/2 luong] (gW) -> 94 [0][UTF question] |
 *        94 [1][byte currency][int cost][int owner][UTF]
 *   83 the tree's timer ran out (A.do__3) -> 83 [bool grown][short picture]
 *   84 grow the tree [byte 0] | [byte 1] -> 84 [0][UTF question] | 84 [1][int owner][short minutes]
 *   85 pick the apples -> 85 [short apple][short count];  87 about the tree -> -3 [UTF][false]
 *   86 grow it at once [byte 0] | [byte 1] -> 86 [0][UTF price] | 86 [1][int owner][short picture][int luong][int 0]
 *   91 cook [short recipe, -1 takes it off] (hn; off the farm Q's answer [int][byte] -> -3) -> 91 [short recipe][short minutes] | 91 [-1], then 60
 *   92 collect the dish (dN.do__5(2)) -> 92 (off the farm fd.if__10's 92 -> 92 [false]);  93 cook at once [byte 0] | [byte 1] -> 93 [0][UTF price] |
 *        93 [1][int luong paid][int luong][int 0]
 *   55 tables (0 bytes, eP.sendEmpty3) -> 55;  56 regions (eP.sendEmpty) -> 56
 *   54 sprite sheet [short index] (2 bytes, bt.do__4) -> 54 [short index][short count][ushort n][PNG]
 *   82 image [short id] (bt.do__5) -> 82 [short id][short n][PNG]
 *  options, info and links (fD reads -110, -120 and -6):
 * -110 text command [byte kind][UTF] (fP.do__2): 6 server info -> -110 [6][UTF title][UTF text][byte style];
 *        2 phone number -> -3; 3 links -> -110 [3][UTF title][byte n] n x ([UTF name][UTF address])
 * -117 info page [byte style] ("Chon" of y, fP.int__3) -> -110 [6] page style (style: the next page)
 * -109 offer [int id] (cs, fP.case_) -> -6 [UTF title][UTF address], the offer box (l.do__9)
 * -111 auto hoe [UTF first][UTF last] (gk.native_, fP.do__9) -> 64 per cleared plot on the farm, then -3
 * -120 clip [byte id] (em, fP.new__2) -> -120 [1][byte id][ushort n][n bytes MIDI];
 *        entering a map with music (MUSIC_MAPS) -> -120 [0][byte id][UTF question] (dr.openMenu)
 *  the game lobby (place 3, Lobby.java; bm, gN, gm, dL and eM read the replies; table messages carry
 *  [byte room][byte table] after the code, written as [r][t]):
 * -100 [3] -> -4 [3]; 61 [byte game] (gk.catch_: 0 cards, 1 board, 2 diamonds, 3 dice) -> 61 [3|7|21|22]
 * -106 [short door] (fP.if__4: a step into a city map's door, fd.if__10 for its tile past the sheet;
 *        fd tiles 108/109 and af send 4, the game hall's door, CityMap.LOBBY_DOOR) -> as -100 [3];
 *        one of DOORS on the player's map -> as 61 [door - MAP_DOOR][0] (12: as -100 [12]), DIAL_DOOR as -107 [4]; another -> -3
 *   6 rooms (dn.byte_) -> 6 per room [room][1 open|2 busy][players][group]
 *   7 tables [room] (leaves the table first; S.leave) -> 7 [room] per table [id][players*16+seats][1 locked|2 playing][int stake]
 *   8 sit [room][table][UTF password] (the first sitter's text locks the table)
 *        -> 8 [r][t][int host][int stake] per seat [int -1] or [int id][UTF][int money][byte n][n shorts][int exp][bool ready][short 0];
 *           the others get 12 [slot][int id][UTF][int money][byte n][n shorts][int exp][short 0]
 *  10 quick play (dn.do__8) -> 8 at the first open table (one with players first), or 6
 *   9 chat [r][t][UTF] -> 9 [r][t][int id][UTF] to the table;  16 ready [r][t] -> 16 [int id][bool] to the table
 *        (all but the host ready, 2 or more: the round starts); a leaver -> 14 [int id][int new host]
 *  round end: 52 [r][t][int id][int change][UTF] each, 19 [r][t][int winner], 11 [r][t][int id] for who cannot pay the stake
 *  cards (gN): 20 [r][t][byte instant][13 cards][int first]; client 53 [r][t] seen; 21 play [r][t][byte n][n cards]
 *        -> 21 [r][t][int id][byte n][n cards][int next]; 49 pass [r][t] -> 49 [r][t][int from][int next][bool new lead];
 *        a refused move -> -3 and 49 [r][t][-1][int turn][false]; 50 [r][t]([int id][byte n][n cards]) round over
 *  board (gm): 20 [r][t][0][9 cards][int round][int stake], 68 [3], 63 [icon], 67 [true][24], 49 [int][int],
 *        62 [r][t][byte own seat][int mover][int row][int col][4 x -1][cells, -2 free, -1 between rows], 64 [r][t][int stake][false][byte turn];
 *        client 62 take [r][t][row][col] (the farm's 62 outside the lobby); the end: 65 [r][t][int points][true][false][4 ints][line cells],
 *        51 [r][t][4 ints][4 ints wins][cells per round, -1 between players], 21 [r][t][int][int][0][0] play on?,
 *        70 [r][t][int round] full board, 69 [r][t][int round][4 ids] broken off
 *  diamonds (dL, TableGames): 20 [r][t][byte seconds][int turn][64 gems] 2 x ([int id][short shield][short life][short mana][short max]);
 *        client 21 swap [r][t][from][to] -> 21 [r][t][int id, -1 to the others][from][to], refused: 71, 49 and -3;
 *        client 64 step [r][t][n][n cells] -> 64 [r][t][n] n x ([cell][refilled cell][gem])[combo][byte n][n UTF]
 *        2 x ([int id][byte hit][short shield][short life][short mana][bool doubled]); client 49 [r][t] -> 49 [r][t][int turn];
 *        client 71 [r][t] no move -> 24 [r][t][int turn][64 gems] (or 71 [r][t][64 gems], 49); the end 51 [r][t] 2 x ([int id][int change]);
 *        the winner gets a green diamond (2135) into his bag and -8 [UTF "admin"][UTF "Bạn nhận được một kim cương xanh"] (af counts it)
 *        and, when that fills his bag (CHEST items), -8 [UTF "admin"][UTF "Rương của bạn đã đầy"] (af empties it: a, dP)
 *  dice (eM, TableGames): 20 [r][t][byte seconds]; client 21 bet [r][t][byte 6][6 ints] -> 21 [r][t][seat][6 chips], refused 21 [r][t][-1] and -3;
 *        100 [r][t][seat] his turn; client 60 [r][t][from][to] -> 65 [r][t][seat][from][to][chips, 0 refused]; client 49 [r][t] passes;
 *        62 [r][t][seconds] per seat [6 chips]; 37 [r][t][3 dice]; client 21 [r][t][6][6 ints] on the dice (x.do__6),
 *        the last bettor's -> 60 [r][t][from seat][to seat][int gold] each payment, 51 [r][t] per seat [int change]
 *   61 [short -1][byte] (no map to go back to) -> the map the player is on, entered again
 *  mini-games (MiniGames; the race's codes only while the player is on the race, map 108):
 * -100 [12] the pet race (fd tile 107) -> -4 [12]; aJ then asks 1 -> 1 (bets, start or the race so far)
 *    1 (race) -> 1 [0][6 x (byte pet, byte multiplier, short sprite, short icon)][short seconds]
 *    2 [byte pet] (fP.byte_) -> 2 [short icon][UTF name][short win %][byte multiplier][byte grade][byte kind]
 *    5 [byte pet][int gold] (fP.do__3) -> 5 [byte pet][int bet on it];  8 (results) -> 8 [byte n] n x ([short icon][UTF])
 *    9 [UTF] (eQ.for_) -> 9 [UTF] to the others there;  the clock: 1 [1][true] the pets run, 10 the result
 * -107 [byte 4] (the dial's panel, fd tile 94) -> -114 [short prize item] (fD opens ca)
 * -113 [short item][int strength] (ca spin) -> -113 [int id][int gold][int strength][byte n][prizes] to all there
 * -128 [int gold] (ce transfer, k) -> -128 [int gold][int purse][UTF]
 *  house (House; eG reads the replies, gB acts on them):
 *  -67 [byte 0] house info (l.do__3 screen 11) -> -67 [0][short tile sheet version][byte house kind] (gB.do__31)
 *  -73 tile sheet (gB.do__31) -> -73 [short first wall tile][int n][n bytes PNG] (gB.do__33, kept as avatarTileMap)
 *  -65 [int owner] enter (eL.char_) -> -65 [byte kind][int owner][short n][n bytes tiles][byte width]
 *        [short m] m x ([short furniture][byte x][byte y][byte facing]) [byte k] k x 51's record of those
 *        there, who get 51 of the newcomer; another's locked house: -75 [int owner] (the password box, e)
 *  -75 [byte 0][UTF password] the own house's ("" none) -> -3; [byte 1][UTF password][int owner] (e)
 *        -> -65 of that house, or -3 for a wrong password
 *  -74 [short furniture][byte x][byte y][byte 2] buy (fT) -> -74 [short furniture][byte x][byte y][byte facing][int xu] (gB.if__6)
 *  -71 [short furniture][byte x][byte y][byte to x][byte to y][byte facing] move, rotate (bI, gB case 12): kept, no reply
 *  -66 [short furniture][byte x][byte y][byte facing] sell (dp) -> -66 [short furniture][byte x][byte y][int xu] (gB.do__6)
 *  -43 floor tiles (gB case 7) -> -43 [short n] n x ([UTF name][int xu][int luong], -1: not sold) (gB.do__23)
 *  -46 [short mode][short n][n bytes tiles][short 0] (eL.do__14): mode 0 -> -46 [0][UTF price question][int xu],
 *        mode 1 lays them -> -46 [1][UTF][int xu]; refused -> -46 [2][UTF][int xu] (gB.do__16)
 *  -69 [int player] send a visitor out (gB case 16): the visitor is put in the park (-4 [9], ...; the
 *        owner gets his 53), then gets -3
 *  A refused request (no money, no seed, not ripe, ...) gets -3 [UTF text][bool false], a message box (fD).
 * </pre>
 *
 * <h3>What a client sees</h3>
 * <pre>
 * C -27 | S -27 key | C -1 login | S -1 ok, -4 [8] | C -100 [9] | S -4 [9], 93, 61, 51 x others | C 61 [9][-1]
 * C 61 [25][0] (to the farm) | S -4 [10], 55, 56 | C 51 | S 51, 60 | C 54 [0], 61 [25][0], 61 [id] | S 54, 61, 61
 * </pre>
 */
public class GameServer {

    public static final int DEFAULT_PORT = 19091;

    static final byte KEY = -27, LOGIN = -1, REGISTER = -2, MESSAGE = -3, SCREEN = -4, PRIVATE_CHAT = -8,
            FRIENDS = -12, ITEMS = -101, GO_PLACE = -100, CHARACTER = -125, OFFER_BOX = -6, OFFER = -109, TEXT = -110,
            HOE = -111, INFO_TAB = -117, MUSIC = -120, MENU = -7, BUY = -24, USE = -108, USABLE = -13;
    /** A list of GOODS (fD -30, gB.do__28) and a row of it bought (fP.do__13: [byte currency][short item]). */
    static final byte LIST = -30, LIST_BUY = -126;
    /** A door of the place (fP.if__4); HALL_DOOR is the game hall's, into the lobby. */
    static final byte DOOR = -106;
    static final short HALL_DOOR = 4;
    /** Leaving the game from the park's mode grid (aG). */
    static final byte QUIT = -96;
    /** Friends, gifts, houses (fj 67, fP -102/-108/-127, fD -7, fO -68/-69, fD -10). */
    static final byte FRIEND = 67, FRIEND_ASK = -18, PROFILE = -102, FRIEND_OPTION = -127, INVITE = -69, HOUSE = -68;
    /** Sent after -10 has taken the player out of a place (l.do__11, eL.byte_ [int own id]). */
    static final byte LEFT_PLACE = -104;
    /** Fishing (Q, fO): ask and answer, bite, pull and catch, got away, another's line. */
    static final byte FISH = 86, BITE = 82, PULL = 88, GOT_AWAY = 85, LINE = 84, OTHERS_LINE = 87;
    /** The fishing question (91 off the farm): every QUESTION_EVERY-th catch, which of PICTURES holds the fish. */
    static final byte QUESTION = 91;
    static final int QUESTION_EVERY = 3, PICTURES = 3;
    /** The fishing rod (data/avatar 70, slot 70, where eO ties the line): fishing needs it worn. */
    static final short ROD = 70;
    /** What a new account holds in its bag: two roses (a gift, data/avatar 100), the hat (60), a rod. */
    static final short[] BAG = {100, 100, 60, ROD};
    /** The items that can be given (the simple items of data/avatar) and their names. */
    static final short[] GIFTS = {100};
    static final String[] GIFT_NAMES = {"Hoa hong"};
    /** The list type of the friend gift list (-7). */
    static final int GIFT_LIST = 3;
    /** What the sea gives up, in turn; a bite comes BITE_MS after the cast, pulled within PULL_MS. */
    static final short[] CATCHES = {100, 60};
    static final long BITE_MS = 1000L, PULL_MS = 3000L;
    /** How far (px) from the player the fishing spot may be. */
    static final int FISH_REACH = 48;
    /** Screens of l.do__3: after login (gk then asks for the park), the city, the farm. */
    static final int SCREEN_LOGGED_IN = 8, SCREEN_CITY = 9, SCREEN_FARM = 10;
    /** The farm is map 25 (dN: bu.do__9.do__17(25), fj.int__2(25, 0)). */
    static final int FARM_MAP = 25;
    /** The place of the farm on the map of the places (cE sends it for gM's "Nông trại"). */
    static final int FARM_PLACE = 11;
    /**
     * The items of data/avatar a character is made of, one of each group (eF's choices): body,
     * face, pants (slot 10), shirt (20), hair (50). An account made at login wears the first of each.
     */
    static final short[][] OUTFIT = {{0}, {4}, {40, 41}, {30, 31}, {20, 21, 22, 23}};
    /** The maps with music and their clip (wedding hall 20, where fd seats the guests). */
    static final int[][] MUSIC_MAPS = {{20, 1}};
    static final String MUSIC_QUESTION = "Ban co muon nghe nhac?";
    /** Offers by id (-109): title, address the client hands to the phone. */
    static final String[][] OFFERS = {{"1", "Nap 10 luong", "sms:8785"}, {"2", "Trang chu", "http://127.0.0.1/"},
        {"26", "Moi ban be choi", "sms:8785?body=MOI"}};
    /** The link list (-110 kind 3): name, address. */
    static final String[][] LINKS = {{"Trang chu", "http://127.0.0.1/"}, {"Dien dan", "http://127.0.0.1/forum"}};
    /** Areas of each city map (the area list dV shows them). */
    static final int AREAS = 10;
    /** Slots of OUTFIT's groups (data/avatar); the first two (body, face) make the character and stay on. */
    static final int[] OUTFIT_SLOTS = {0, 40, 10, 20, 50};
    /** Items besides the outfits: id, slot, price in xu and luong, where usable (-1 no, 1 on a player). */
    static final int[][] GOODS = {{60, 30, 200, 2, -1}, {100, 60, 50, 1, 1}};
    static final String[] GOOD_NAMES = {"Mu tim", "Hoa hong"};
    /** Places that are shops (fd's shop doors, the shopkeeper's z): they sell GOODS. */
    static final int[] SHOP_PLACES = {4, 5};

    /** A figure of the stand-in on a city map (area 0); options: label, then gift [item], say [line] or shop [place]. */
    static final class Npc {
        final int id, map, x, y;
        final String name, text;
        final boolean titled;
        final short[] look;
        final String[][] options;

        Npc(int id, String name, int map, int x, int y, short[] look, String text, boolean titled, String[][] options) {
            this.id = id; this.name = name; this.map = map; this.x = x; this.y = y; this.look = look;
            this.text = text; this.titled = titled; this.options = options;
        }
    }

    static final Npc[] NPCS = {
        new Npc(-100, "Chu cua hang", 3, 120, 100, new short[] {0, 4, 40, 21, 60}, "", false, new String[0][]),
        new Npc(2000000001, "Ba Tu", 3, 200, 140, new short[] {0, 7, 41, 22, 60}, "Chao chau! Ba co qua cho chau.", true,
                new String[][] {{"Nhan qua", "gift", "100"}, {"Tam biet", "say", "Nho ghe tham ba nhe!"}}),
        new Npc(2000000002, "Ong Nam", 3, 40, 140, new short[] {0, 9, 40, 23}, "", false,
                new String[][] {{"Hoi duong", "say", "Cua hang o phia bac."}, {"Mua do", "shop", "4"}, {"Bang gia", "list", "1"}}),
        new Npc(2000000003, "quay số", 3, 440, 40, new short[] {0, 4, 41, 31, 21}, "", false,
                new String[][] {{"Quay so", "dial", String.valueOf(MiniGames.DIAL_ITEM)}}),
    };

    /**
     * The doors in the top wall of the city maps, two tiles wide: {map, column, door}. A step into
     * one asks for its door (fd.if__10 -> -106 [door]); one past MAP_DOOR leads to the map door -
     * MAP_DOOR (a city map, 21 the own house; 12 the pet race, as -100 [12]), DIAL_DOOR opens the
     * dial's panel (-114). SHOP_TILE + the shop's place - 4 are the shops' tiles (fd.for__2 12 and 13:
     * codes 93 and 78, gk.do__54 asks, then -100 [4|5]).
     */
    static final int MAP_DOOR = 20, DIAL_DOOR = 19, SHOP_TILE = 12;
    /** Where a new account and one through a door stand: on the path, out of the NPCs' reach (fd's nearness). */
    static final int START_X = 120, START_Y = 180;
    static final int[][] DOORS = {
        {9, 1, MAP_DOOR + 3}, {9, 4, MAP_DOOR + 5}, {9, 7, MAP_DOOR + House.MAP}, {9, 13, MAP_DOOR + 10},
        {9, 16, MAP_DOOR + 20},
        {3, 1, MAP_DOOR + 9}, {3, 4, SHOP_TILE}, {3, 7, MAP_DOOR + 5}, {3, 16, DIAL_DOOR},
        {5, 1, MAP_DOOR + 9}, {5, 4, MAP_DOOR + 3}, {5, 7, SHOP_TILE + 1},
        {10, 1, MAP_DOOR + 9}, {10, 4, MAP_DOOR + MiniGames.RACE_PLACE},
        {20, 1, MAP_DOOR + 9},
    };

    /**
     * A city map: its tiles (a walled field crossed by a path, a pond placed by the map number, the
     * area sign at column 2, row 10, the lobby's door in the right wall at the path's end, rows 6
     * and 7, the DOORS in the top wall) and its tile sheet, column 0 the walkable tiles, column 1
     * the blocked ones, in the map's hue.
     */
    static final class CityMap {
        /**
         * 24 px tiles (fd.for__2); a tile below the sheet's rows is walked on, one below twice the
         * rows blocks (fd.for__2()); tile t is drawn from column t / rows, row t % rows.
         */
        static final int ROWS = 12, COLUMNS = 20, SHEET_ROWS = 2, TILE_PX = 24;
        static final int GRASS = 0, PATH = 1, WALL = 2, WATER = 3;
        /** The first tile past the sheet: fd.for__2 puts the area sign there (Y 846, code 29). */
        static final int AREA_SIGN = 2 * SHEET_ROWS;
        /**
         * A door: tile AREA_SIGN + LOBBY_DOOR, where fd.for__2 labels the run "Vào" and a step into
         * it asks for that door (-106 [LOBBY_DOOR]); it leads to the game lobby.
         */
        static final int LOBBY_DOOR = HALL_DOOR;
        final byte[] cells = new byte[ROWS * COLUMNS];
        final byte[] sheet;

        CityMap(int map) {
            int pond = 8 + map % 8;
            for (int row = 0; row < ROWS; row++) {
                for (int column = 0; column < COLUMNS; column++) {
                    boolean edge = row == 0 || column == 0 || row == ROWS - 1 || column == COLUMNS - 1;
                    boolean water = row >= 2 && row <= 3 && column >= pond && column < pond + 3;
                    cells[row * COLUMNS + column] = (byte) (edge ? WALL : water ? WATER : row == 7 ? PATH : GRASS);
                }
            }
            cells[10 * COLUMNS + 2] = AREA_SIGN;
            cells[6 * COLUMNS + COLUMNS - 1] = cells[7 * COLUMNS + COLUMNS - 1] = AREA_SIGN + LOBBY_DOOR;
            for (int[] door : DOORS) {
                if (door[0] == map) cells[door[1]] = cells[door[1] + 1] = (byte) (AREA_SIGN + door[2]);
            }
            Color[] tiles = {Color.getHSBColor((map % 10) / 10f, 0.5f, 0.7f), new Color(0xc8, 0xb4, 0x82),
                new Color(0x70, 0x60, 0x58), new Color(0x30, 0x60, 0xd0)};
            BufferedImage img = new BufferedImage(2 * TILE_PX, SHEET_ROWS * TILE_PX, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            for (int t = 0; t < tiles.length; t++) {
                g.setColor(tiles[t]);
                g.fillRect(t / SHEET_ROWS * TILE_PX, t % SHEET_ROWS * TILE_PX, TILE_PX, TILE_PX);
            }
            g.dispose();
            sheet = png(img);
        }
    }

    /** An account; it is online while session is set. */
    static final class Player {
        final int id;
        final String name;
        final String password;
        int money = 500, luong = 20, exp, level = 1;
        int map = -1, area, x = START_X, y = START_Y, logins, doors;
        /** Whose farm the player looks at while on the farm map. */
        int farmOwner;
        final Farm farm = new Farm(this);
        final List<Short> items = new ArrayList<Short>();
        /** What the player owns and does not wear; the NPCs that gave it something. */
        final List<Short> bag = new ArrayList<Short>();
        final List<Integer> gifts = new ArrayList<Integer>();
        String phone = "";
        Session session;
        /** Friends, and those who asked this account to be friends. */
        final java.util.Set<Integer> friends = new java.util.TreeSet<Integer>(), askedBy = new java.util.TreeSet<Integer>();
        /** Who invited the player into his house last (-1 none). */
        int invitedBy = -1;
        /** Fishing: the current cast (counts casts), whether its line is out, when a fish bit (0 not yet);
         *  the cast whose question is open (0 none) and its fish's picture. */
        int cast, catches, question, fishPicture;
        boolean fishing;
        long biteAt;
        /** The levels of upgraded items (72). */
        final Map<Short, Integer> levels = new HashMap<Short, Integer>();
        /** The dial's "no daily items" setting (-7 type 1 of "quay số"). */
        boolean noDaily;

        Player(int id, String name, String password) {
            this.id = id; this.name = name; this.password = password; this.farmOwner = id;
            for (short item : BAG) bag.add(item);
        }
    }

    /** One message being built: the id and a DataOutputStream payload. */
    static final class Out {
        final int id;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);

        Out(int id) {
            this.id = id;
        }

        Out b(int v) throws IOException { data.writeByte(v); return this; }
        Out s(int v) throws IOException { data.writeShort(v); return this; }
        Out i(int v) throws IOException { data.writeInt(v); return this; }
        Out z(boolean v) throws IOException { data.writeBoolean(v); return this; }
        Out utf(String v) throws IOException { data.writeUTF(v); return this; }
        Out raw(byte[] v) throws IOException { data.write(v); return this; }
    }

    /** Something the server does a while after a request (later). */
    interface Later {
        void run() throws IOException;
    }

    /** A request the rules refuse; handle() answers it with a message box (-3 [UTF][false]). */
    static final class Refused extends IOException {
        private static final long serialVersionUID = 1L;

        Refused(String text) {
            super(text);
        }
    }

    static void require(boolean ok, String reason) throws Refused {
        if (!ok) throw new Refused(reason);
    }

    private final Map<String, Player> accounts = new HashMap<String, Player>();
    /** The open quiz of each map: question, answer (Autos.answer). */
    final Map<Integer, String[]> quizzes = new HashMap<Integer, String[]>();
    private final Map<Integer, CityMap> cityMaps = new HashMap<Integer, CityMap>();
    private final List<Session> sessions = new ArrayList<Session>();
    private final Random random = new Random();
    private final Lobby lobby = new Lobby(this);
    /** Runs what comes later (a fish bites, gets away). */
    private final java.util.Timer timer = new java.util.Timer("GameServer-timer", true);
    private final House houses = new House(this);
    private int nextId = 1001;
    private ServerSocket serverSocket;
    private Thread acceptThread;
    private volatile boolean verbose;
    /** How many times as fast as real time the farm clock runs (crops grow on it). */
    private long timeScale = 1L;
    /** The farm clock (ms) read at realClock; it runs on from there at timeScale. */
    private long farmClock = System.currentTimeMillis(), realClock = farmClock;
    private final MiniGames games = new MiniGames(this);

    public GameServer() {
    }

    public GameServer(int port) throws IOException {
        start(port);
    }

    /** Binds 127.0.0.1 on the port (0: any free port) and accepts clients on a daemon thread. */
    public synchronized void start(int port) throws IOException {
        if (serverSocket != null) {
            throw new IllegalStateException("already started");
        }
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        serverSocket = socket;
        acceptThread = new Thread(this::acceptLoop, "GameServer-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        log("listening on 127.0.0.1:" + getPort());
    }

    public int getPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** The id of an account, -1 if there is none (tests compare it with what the client shows). */
    public synchronized int accountId(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.id;
    }

    /** The login requests on the connection an account is online on, 0 when it is offline. */
    public synchronized int loginsOnConnection(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null || p.session == null ? 0 : p.session.logins;
    }

    /** The gold of an account, -1 if there is none. */
    public synchronized int accountMoney(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.money;
    }

    /** How many doors (-106) an account asked for, -1 if there is none. */
    public synchronized int accountDoors(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.doors;
    }

    /** The map an account is on: -1 when it is on none (offline, or not entered yet) or unknown. */
    public synchronized int accountMap(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.map;
    }

    /** How many times an account logged in, -1 if there is no such account. */
    public synchronized int accountLogins(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.logins;
    }

    /** The area of the map an account is in, -1 if there is no such account. */
    public synchronized int accountArea(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.area;
    }

    /** The position an account last sent ({x, y}), null if there is no such account. */
    public synchronized int[] accountPosition(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new int[] {p.x, p.y};
    }

    /** The items an account wears (its character), null if there is no such account. */
    public synchronized List<Short> accountItems(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new ArrayList<Short>(p.items);
    }

    /** The names of an account's friends, in id order; null if there is no such account. */
    public synchronized List<String> accountFriends(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        if (p == null) return null;
        List<String> names = new ArrayList<String>();
        for (int id : p.friends) names.add(byId(id).name);
        return names;
    }

    /** The bag of an account (not worn), null if there is no such account. */
    public synchronized List<Short> accountBag(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new ArrayList<Short>(p.bag);
    }

    /** Puts an item into an account's bag (what events and gift boxes would bring). */
    public synchronized void addToBag(String name, short item) {
        accounts.get(name.trim().toLowerCase()).bag.add(item);
    }

    /**
     * Puts on an item of an account's bag, as wearing it from the bag does; the program sees it
     * from its next login (tests).
     */
    public synchronized void wear(String name, short item) {
        Player p = accounts.get(name.trim().toLowerCase());
        if (p != null && p.bag.remove((Short) item)) p.items.add(item);
    }

    /** The level an item of an account was upgraded to (72), 0 none. */
    public synchronized int accountLevel(String name, short item) {
        Integer level = accounts.get(name.trim().toLowerCase()).levels.get(item);
        return level == null ? 0 : level;
    }

    /** The quiz host of map asks question (55 to those there); the first right answer (68) wins. */
    public synchronized void quiz(int map, String question, String answer) throws IOException {
        quizzes.put(map, new String[] {question, answer});
        say(map, Autos.QUIZ_HOST, question);
    }

    /** 55 [int id][UTF] of figure id to everyone on the city map. */
    void say(int map, int id, String text) throws IOException {
        for (Player o : accounts.values()) if (o.session != null && o.map == map) o.session.send(new Out(55).i(id).utf(text));
    }

    /** Whose house an account is in (its map is House.MAP), -1 if there is no such account. */
    public synchronized int accountHouse(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : houses.owner(p);
    }

    /** Sets the xu and luong of an account (tests: a purse too small for what is asked). */
    public synchronized void setPurse(String name, int xu, int luong) {
        Player p = accounts.get(name.trim().toLowerCase());
        p.money = xu;
        p.luong = luong;
    }

    /** Puts n of a crop (below 50), tool or product in an account's farm store (tests: ingredients, medicine). */
    public synchronized void stock(String name, int id, int n) {
        Farm farm = accounts.get(name.trim().toLowerCase()).farm;
        Farm.Tool tool = Farm.tool(id);
        Farm.add(id < 50 ? farm.harvest : tool != null && tool.kind >= 0 ? farm.tools : farm.products, id, n);
    }

    /** Puts an animal of type on the account's farm, bought and last fed hours ago on the farm clock (tests). */
    public synchronized void addAnimal(String name, int type, int hours) {
        long then = farmNow() - hours * 3600000L;
        accounts.get(name.trim().toLowerCase()).farm.animals.add(new long[] {type, then, then, then, then});
    }

    /** Whether the account's animal (unit) is hungry now (tests). */
    public synchronized boolean animalHungry(String name, int unit) {
        return accounts.get(name.trim().toLowerCase()).farm.hungry(unit, farmNow());
    }

    /** Whether the account's animal (unit) is sick now (tests). */
    public synchronized boolean animalSick(String name, int unit) {
        return accounts.get(name.trim().toLowerCase()).farm.sick(unit, farmNow());
    }

    /** Makes two accounts friends (tests). */
    public synchronized void makeFriends(String a, String b) {
        Player p = accounts.get(a.toLowerCase()), q = accounts.get(b.toLowerCase());
        p.friends.add(q.id);
        q.friends.add(p.id);
    }

    /** Whether the cell of an account's farm has dry soil, and its care: {dry 0/1, care} (tests). */
    public synchronized int[] accountCell(String name, int cell) {
        Farm farm = accounts.get(name.toLowerCase()).farm;
        return new int[] {farm.dry[cell] ? 1 : 0, farm.care[cell]};
    }

    /** The luong of an account, -1 if there is none. */
    public synchronized int accountLuong(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.luong;
    }

    /** The seeds of crop id an account holds, -1 if there is no such account. */
    public synchronized int accountSeeds(String name, int id) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : Farm.count(p.farm.seeds, id);
    }

    /** The harvest of crop id an account holds (in store, not yet sold), -1 without the account. */
    public synchronized int accountHarvest(String name, int id) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : Farm.count(p.farm.harvest, id);
    }

    /** The crop on a cell of an account's farm: -1 when the cell is empty or there is no account. */
    public synchronized int accountCrop(String name, int cell) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? -1 : p.farm.crop[cell];
    }

    /** The furniture of an account's house, each {kind, column, row, facing}; null without the account. */
    public synchronized List<int[]> housePieces(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : new ArrayList<int[]>(houses.home(p.id).pieces);
    }

    /** The tiles of an account's house (House.WIDTH a row), null without the account. */
    public synchronized byte[] houseTiles(String name) {
        Player p = accounts.get(name.trim().toLowerCase());
        return p == null ? null : houses.home(p.id).tiles.clone();
    }

    /** Closes the connection of an online account, as a server that drops a player does (tests). */
    public void drop(String name) {
        Session session;
        synchronized (this) {
            Player p = accounts.get(name.trim().toLowerCase());
            session = p == null ? null : p.session;
        }
        if (session != null) session.close();
    }

    /** Whether an account's client has answered the dice of its table's round (21 after 37; tests). */
    public synchronized boolean answeredDice(String name) {
        return lobby.answeredDice(accounts.get(name.trim().toLowerCase()));
    }

    /** Seeds the lobby's shuffles, so that a test deals the same cards each run. */
    public void setLobbySeed(long seed) {
        lobby.random.setSeed(seed);
    }

    /** Lets the farm clock run scale times as fast as real time (1800: an hour in 2 s) from now on. */
    public synchronized void setTimeScale(long scale) {
        farmClock = farmNow();
        realClock = System.currentTimeMillis();
        this.timeScale = Math.max(1L, scale);
    }

    /** Now on the farm clock (ms). */
    synchronized long farmNow() {
        return farmClock + (System.currentTimeMillis() - realClock) * timeScale;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Seconds the pet race takes bets before the pets run (30 by default). */
    public void setRaceSeconds(int seconds) {
        games.betSeconds = seconds;
    }

    /** Closes the listening socket and every connection. */
    public void stop() {
        games.stop();
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        timer.cancel();
        List<Session> open;
        synchronized (this) {
            open = new ArrayList<Session>(sessions);
        }
        for (Session session : open) session.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("game.port", String.valueOf(DEFAULT_PORT)));
        GameServer server = new GameServer();
        server.setVerbose(true);
        server.start(port);
        server.acceptThread.join();
    }

    private void acceptLoop() {
        while (true) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return; // stopped
            }
            try {
                Session session = new Session(socket);
                synchronized (this) {
                    sessions.add(session);
                }
                Thread thread = new Thread(session, "GameServer-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                log("cannot open a client: " + e);
            }
        }
    }

    void log(String text) {
        if (verbose) System.out.println("[GameServer] " + text);
    }

    /** The row of GOODS for an item, null for the others. */
    static int[] good(int id) {
        for (int[] good : GOODS) if (good[0] == id) return good;
        return null;
    }

    /** The slot of an item of OUTFIT or GOODS, or of the ROD, -1 for others. */
    static int slot(int id) {
        for (int g = 0; g < OUTFIT.length; g++) for (short item : OUTFIT[g]) if (item == id) return OUTFIT_SLOTS[g];
        return id == ROD ? ROD : good(id) == null ? -1 : good(id)[1];
    }

    /** The NPCs where p stands: area 0 of a city map. */
    static List<Npc> npcs(Player p) {
        List<Npc> list = new ArrayList<Npc>();
        for (Npc n : NPCS) if (n.map == p.map && p.area == 0) list.add(n);
        return list;
    }

    Player byId(int id) {
        for (Player player : accounts.values()) if (player.id == id) return player;
        return null;
    }

    /** The other online players who see what p does: same city map and area, or the same farm. */
    List<Player> peers(Player p) {
        List<Player> list = new ArrayList<Player>();
        for (Player o : accounts.values()) {
            if (o != p && o.session != null && o.map == p.map && p.map != -1
                    && (p.map == FARM_MAP ? o.farmOwner == p.farmOwner
                            : p.map == House.MAP ? houses.together(o, p) : o.area == p.area)) {
                list.add(o);
            }
        }
        return list;
    }

    /** One connection: the framing and crypto of aa/bO, and the requests of one client. */
    final class Session implements Runnable {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        private byte[] key;
        private int readIndex, writeIndex;
        private volatile boolean encrypted;
        private boolean closed, tablesSent;
        /** The city maps sent (61) that the client has not reported built yet, oldest first. */
        private final List<Integer> unbuilt = new ArrayList<Integer>();
        private Player player;
        private int logins;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public void run() {
            try {
                while (true) {
                    byte id = in.readByte();
                    if (encrypted) id = decode(id);
                    int length = encrypted ? (decode(in.readByte()) & 255) << 8 | decode(in.readByte()) & 255
                            : in.readUnsignedShort();
                    byte[] body = new byte[length];
                    in.readFully(body);
                    if (encrypted) for (int i = 0; i < body.length; i++) body[i] = decode(body[i]);
                    try {
                        handle(id, body);
                    } catch (EOFException e) {
                        log("short message " + id + " (" + length + " bytes) dropped");
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        private byte decode(byte value) {
            byte result = (byte) (key[readIndex] ^ value);
            readIndex = (readIndex + 1) % key.length;
            return result;
        }

        private byte encode(int value) {
            byte result = (byte) (key[writeIndex] ^ value);
            writeIndex = (writeIndex + 1) % key.length;
            return result;
        }

        synchronized void send(Out message) {
            byte[] data = message.bytes.toByteArray();
            try {
                if (encrypted) {
                    out.writeByte(encode(message.id));
                    out.writeByte(encode(data.length >> 8));
                    out.writeByte(encode(data.length));
                    for (byte b : data) out.writeByte(encode(b));
                } else {
                    out.writeByte(message.id);
                    out.writeShort(data.length);
                    out.write(data);
                }
                out.flush();
            } catch (IOException e) {
                closeSocket(); // the reader thread cleans up
            }
        }

        /** The key goes out plain; from the next byte on both directions are encrypted. */
        private synchronized void sendKey() throws IOException {
            byte[] raw = new byte[8 + random.nextInt(9)];
            random.nextBytes(raw);
            send(new Out(KEY).b(raw.length).raw(raw));
            byte[] chained = raw.clone();
            for (int i = 0; i < chained.length - 1; i++) chained[i + 1] ^= chained[i]; // as bO does
            key = chained;
            readIndex = writeIndex = 0;
            encrypted = true;
        }

        void close() {
            synchronized (GameServer.this) {
                if (closed) return;
                closed = true;
                sessions.remove(this);
                if (player != null && player.session == this) logout();
            }
            closeSocket();
        }

        private void logout() {
            try {
                lobby.leave(player);
            } catch (IOException ignored) {
            }
            leave(player);
            player.session = null;
            player.map = -1;
            log(player.name + " left");
        }

        private void closeSocket() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void handle(byte op, byte[] body) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
            int n = body.length;
            log("<- " + op + " (" + n + " bytes)" + (player == null ? "" : " from " + player.name));
            synchronized (GameServer.this) {
                try {
                    if (op == KEY) {
                        sendKey();
                    } else if (op == LOGIN) {
                        login(in.readUTF(), in.readUTF(), in.readUTF(), in.readByte());
                    } else if (op == REGISTER) {
                        register(in.readUTF().trim(), in.readUTF());
                    } else {
                        require(player != null, "Chua dang nhap.");
                        playing(op, in, n);
                    }
                } catch (Refused refused) {
                    log("refused: " + refused.getMessage());
                    send(new Out(MESSAGE).utf(refused.getMessage()).z(false));
                }
            }
        }

        /** The requests of a logged-in player (the caller holds the server's lock). */
        private void playing(byte op, DataInputStream in, int n) throws IOException {
            if (op == 61 && n == 3 && built(in)) return;
            if (lobby.handle(this, player, op, in, n)) return;
            if (games.handle(this, player, op, in, n)) return;
            switch (op) {
                case GO_PLACE: int place = in.readByte(); if (shop(place)) break; enterMap(place == FARM_PLACE ? FARM_MAP : place, 0, false); break;
                case 61: if (n == 3) enterMap(in.readShort(), in.readByte(), false); else farmMap(in.readInt()); break;
                case 66: if (n == 3) enterMap(in.readShort(), in.readByte(), true); else player.farm.harvest(this, in.readInt(), in.readByte(), farmNow()); break;
                case 54: if (n == 2) send(Farm.sheet(in.readShort())); else walk(in.readShort(), in.readShort()); break;
                case 55: if (n == 0) send(Farm.tables()); else chat(in.readUTF()); break;
                case 56: send(Farm.regions()); break;
                case 57: action(in.readByte()); break;
                case PRIVATE_CHAT: privateChat(in.readUTF(), in.readUTF()); break;
                case FRIENDS: friends(); break;
                case ITEMS: items(in.readInt()); break;
                case USE: use(in.readInt(), in.readInt()); break;
                case DOOR: door(in.readShort()); break;
                case Autos.USE_ITEMS: // the bag comes back refused or not: the client counts what left it
                    try { Autos.use(player, in.readShort(), in.readByte()); } finally { sendBag(player); }
                    break;
                case Autos.TRANSFORM: use(Autos.shape(in.readByte()), -1); break;
                case Autos.ANSWER: Autos.answer(GameServer.this, player, in.readUTF()); break;
                case BUY: buyItem(in.readShort(), in.readByte()); break;
                case LIST_BUY: int currency = in.readByte(); buyItem(in.readShort(), currency); break;
                case MENU: choose(in.readInt(), in.readByte(), in.readInt()); break;
                case CHARACTER: character(in); break;
                case 51: send(Farm.prices()); send(player.farm.state()); break;
                case 60: send(player.farm.state()); break;
                case 62: if (n == 2) areas(in.readShort()); else player.farm.buy(this, in.readShort(), in.readByte(), in.readByte()); break;
                case 63: player.farm.sell(this, in.readShort()); break;
                case 64: player.farm.plant(this, in.readInt(), in.readByte(), in.readByte(), farmNow()); break;
                case 65: int owner = in.readInt(); Farm.of(GameServer.this, player, owner).tend(this, owner, in.readByte(), in.readShort(), farmNow(), player.farm.tools); break;
                case 69: player.farm.landOffer(this, in.readInt()); break;
                case 70: player.farm.buyLand(this, in.readInt(), in.readByte()); break;
                case 71: if (player.map == FARM_MAP) player.farm.buyAnimal(this, in.readByte(), in.readByte(), farmNow()); else items(in.readInt()); break;
                case 72: // an animal's sale question on the farm (M 72), an upgrade elsewhere (fO 72)
                    if (player.map == FARM_MAP) player.farm.sellQuestion(this, in.readInt(), in.readByte(), farmNow());
                    else { send(Autos.upgrade(player, in.readByte(), in.readShort())); sendBag(player); }
                    break;
                case 73: player.farm.sellAnimal(this, in.readInt(), in.readByte(), farmNow()); break;
                case 74: player.farm.collect(this, in.readInt(), in.readByte(), farmNow()); break;
                case 75: player.farm.exchange(this, in.readInt(), in.readByte()); break;
                case 80: case 81: player.farm.upgradeFarm(this, op, in); break;
                case 83: player.farm.treeTimer(this, farmNow()); break;
                case 84: player.farm.growTree(this, in, farmNow()); break;
                case 85: player.farm.pick(this, farmNow()); break;
                case 86: // the tree's end on the farm, a cast elsewhere (Q)
                    if (player.map == FARM_MAP) player.farm.finishTree(this, in, farmNow()); else fish(in.readShort(), in.readShort());
                    break;
                case 87: player.farm.treeInfo(this, farmNow()); break;
                case 90: player.farm.upgradeLand(this, in); break;
                case 94: player.farm.upgradeStore(this, in); break;
                case 91: // the farm's cook; elsewhere the answer to a fishing question (Q)
                    if (player.map == FARM_MAP) player.farm.cook(this, in.readShort(), farmNow()); else answer(in.readInt(), in.readByte());
                    break;
                case 92: // the farm's dish; elsewhere fd.if__10 asks about the top wall (fO 92 [bool][short]): no
                    if (player.map == FARM_MAP) player.farm.collectDish(this, farmNow()); else send(new Out(92).z(false)); break;
                case 93: player.farm.quickCook(this, in, farmNow()); break;
                case 82: if (player.map == FARM_MAP) send(Farm.image(in.readShort())); break; // 82 is another message in the city
                case HOE: hoe(in.readUTF(), in.readUTF()); break;
                case TEXT: text(in.readByte(), in.readUTF()); break;
                case INFO_TAB: infoPage(in.readByte()); break;
                case OFFER: offer(in.readInt()); break;
                case MUSIC: clip(in.readByte()); break;
                case QUIT: logout(); player = null; send(new Out(QUIT)); break;
                case FRIEND: befriend(in.readInt(), in.readByte() != 0); break;
                case FRIEND_OPTION: friendOption(in.readInt(), in.readByte(), in.readInt(), in.readByte()); break;
                case PROFILE: profile(byId(in.readInt())); break;
                case PULL: pull(); break;
                case LEFT_PLACE: break; // the move itself comes as -100
                case -65: case -66: case -67: case -69: case -71: case -73: case -74: case -75: case -43: case -46:
                    houses.handle(this, player, op, in); break;
                default: log("not handled: " + op + " (" + n + " bytes)");
            }
        }

        // ------------------------------------------------------------ accounts

        private void login(String user, String password, String version, byte platform) throws IOException {
            logins++;
            String name = user.trim();
            Player p = accounts.get(name.toLowerCase());
            if (name.length() == 0 || p != null && !p.password.equals(password)) {
                send(new Out(LOGIN).b(0).utf(name.length() == 0 ? "Ten dang nhap trong." : "Sai mat khau."));
                return;
            }
            if (p == null) {
                p = new Player(nextId++, name, password);
                for (short[] group : OUTFIT) p.items.add(group[0]);
                accounts.put(name.toLowerCase(), p);
            }
            if (p.session != null && p.session != this) p.session.close(); // one connection per account
            if (player != null && player != p) logout();
            p.session = this;
            p.map = -1;
            p.logins++;
            player = p;
            log(p.name + " (id " + p.id + ") logged in, version " + version + ", platform " + platform);
            Out ok = new Out(LOGIN).b(1).i(p.id).utf(p.name).i(p.money).i(p.luong).z(false).b(p.items.size());
            for (short item : p.items) ok.s(item);
            send(ok);
            send(usable(p));
            if (!p.items.isEmpty()) send(new Out(SCREEN).b(SCREEN_LOGGED_IN)); // else eF makes the character first
        }

        private void register(String user, String password) throws IOException {
            require(user.length() > 0 && password.length() > 0, "Ten dang nhap trong.");
            require(!accounts.containsKey(user.toLowerCase()), "Ten nay da co.");
            accounts.put(user.toLowerCase(), new Player(nextId++, user, password));
            send(new Out(REGISTER).b(2).utf("").utf(user).utf(password));
        }

        /** -125: the character made on eF, stored once if it is one item of each OUTFIT group. */
        private void character(DataInputStream in) throws IOException {
            List<Short> outfit = new ArrayList<Short>();
            for (int n = in.readByte(); n > 0; n--) outfit.add(in.readShort());
            boolean ok = player.items.isEmpty() && outfit.size() == OUTFIT.length;
            for (short[] group : OUTFIT) {
                int chosen = 0;
                for (short item : group) if (outfit.contains(item)) chosen++;
                ok &= chosen == 1;
            }
            if (ok) player.items.addAll(outfit);
            log(player.name + (ok ? " made the character " + outfit : " was refused the character " + outfit));
            send(new Out(CHARACTER).z(ok));
        }

        // ------------------------------------------------------------ places

        void enterMap(int map, int area, boolean again) throws IOException {
            Player p = player;
            require(!p.items.isEmpty(), "Chua tao nhan vat."); // a record (51) always carries items
            if (map == -1) { // back from the lobby entered from the grid (l.do__3 screen 9): no map kept
                map = p.map == -1 ? 9 : p.map; // else the park, place 9
                again = true;
            }
            area = map == FARM_MAP ? 0 : Math.max(0, area);
            require(area < AREAS, "Khong co khu nay.");
            if (p.map == map && p.area == area && !again) {
                // Nothing changes (gk asks for the park again and again); on the farm it asks for
                // the farm (M 61: dN's rebuild); a trip to the city map the player is on (gM's
                // places) only gets the screen, which closes the client's wait box.
                if (map == FARM_MAP) farmMap(p.id);
                else if (map != House.MAP) send(new Out(SCREEN).b(SCREEN_CITY));
                return;
            }
            if (p.map != map || p.area != area) leave(p);
            p.map = map;
            p.area = area;
            p.farmOwner = p.id;
            if (map == House.MAP) {
                // An invitation takes him to its host's house, else (the own door: visitHome) to his own
                // (-68 names it, the client asks for it with -65).
                int host = p.invitedBy != -1 ? p.invitedBy : p.id;
                p.invitedBy = -1;
                send(new Out(HOUSE).b(1).i(host));
                houses.enter(this, p);
                return;
            }
            if (map == FARM_MAP) {
                // M is installed by the screen switch, so the farm messages come after it.
                send(new Out(SCREEN).b(SCREEN_FARM));
                if (!tablesSent) {
                    tablesSent = true;
                    send(Farm.tables());
                    send(Farm.regions());
                }
                return;
            }
            send(new Out(SCREEN).b(SCREEN_CITY));
            send(new Out(93).i(map).i(area));
            CityMap city = cityMaps.get(map);
            if (city == null) cityMaps.put(map, city = new CityMap(map));
            unbuilt.add(map);
            send(new Out(61).b(0).s(p.x).s(p.y).s(CityMap.ROWS).s(CityMap.COLUMNS).raw(city.cells).s(city.sheet.length).raw(city.sheet));
            for (Npc n : npcs(p)) {
                Out o = new Out(51).i(n.id).utf(n.name).b(n.look.length);
                for (short item : n.look) o.s(item);
                send(o.s(n.x).s(n.y).b(0).b(0).s(0).s(0));
            }
            for (Player o : peers(p)) {
                send(record(o));
                o.session.send(record(p));
            }
            for (int[] music : MUSIC_MAPS) {
                if (music[0] == map) send(new Out(MUSIC).b(0).b(music[1]).utf(MUSIC_QUESTION));
            }
        }

        /** True for fd.for__2's 61 [map][-1] after building a map sent (and not yet reported built). */
        private boolean built(DataInputStream in) throws IOException {
            in.mark(3);
            int map = in.readShort();
            int built = in.readByte() == -1 ? unbuilt.indexOf(map) : -1;
            if (built < 0) {
                in.reset();
                return false;
            }
            unbuilt.subList(0, built + 1).clear();
            return true;
        }

        /** A player as fO.do__7 reads it (message 51 of the city). */
        Out record(Player p) throws IOException {
            Out o = new Out(51).i(p.id).utf(p.name).b(p.items.size());
            for (short item : p.items) o.s(item);
            return o.s(p.x).s(p.y).b(0).b(0).s(0).s(0);
        }

        /** The others of a city area see the player go, and he them (fO 53 -> gk.if_). */
        void leave(Player p) {
            if (p.map == -1 || p.map == FARM_MAP) return;
            for (Player o : peers(p)) {
                try {
                    o.session.send(new Out(53).i(p.id));
                    send(new Out(53).i(o.id));
                } catch (IOException ignored) {
                }
            }
            for (Npc n : npcs(p)) {
                try {
                    send(new Out(53).i(n.id));
                } catch (IOException ignored) {
                }
            }
        }

        /** The area sign: how many players are in each area of the map (60 -> gk.do__49). */
        private void areas(int map) throws IOException {
            int[] counts = new int[AREAS];
            for (Player o : accounts.values()) {
                if (o.session != null && o.map == map) counts[o.area]++;
            }
            Out o = new Out(60).b(AREAS);
            for (int count : counts) o.b(count);
            send(o);
        }

        private void walk(int x, int y) throws IOException {
            player.x = x;
            player.y = y;
            for (Player o : peers(player)) {
                o.session.send(new Out(o.map == FARM_MAP ? 76 : 54).i(player.id).s(x).s(y));
            }
        }

        private void chat(String text) throws IOException {
            List<Player> hearers = peers(player);
            hearers.add(player);
            for (Player o : hearers) {
                o.session.send(new Out(o.map == FARM_MAP ? 77 : 55).i(player.id).utf(text));
            }
            // Spoken to by name (gk.goto_ starts the line so), an NPC there answers with its options.
            for (Npc n : npcs(player)) {
                if (n.options.length == 0 || !text.startsWith(n.name + ":")) continue;
                Out o = new Out(MENU).i(n.id).b(0).b(n.options.length);
                for (String[] option : n.options) o.utf(option[0]);
                o.z(n.titled);
                if (n.titled) {
                    o.utf(n.name).utf(n.text);
                    for (int i = 0; i < n.options.length; i++) o.z(true);
                }
                send(o);
            }
        }

        private void action(byte action) throws IOException {
            if (player.map == FARM_MAP) return;
            for (Player o : peers(player)) {
                o.session.send(new Out(57).i(player.id).b(action));
            }
        }

        private void privateChat(String to, String text) throws IOException {
            Player target = accounts.get(to.trim().toLowerCase());
            require(target != null && target.session != null, to + " khong online.");
            target.session.send(new Out(PRIVATE_CHAT).utf(player.name).utf(text));
        }

        private void friends() throws IOException {
            Out o = new Out(FRIENDS).s(player.friends.size());
            for (int id : player.friends) {
                Player f = byId(id);
                o.i(f.id).utf(f.name).b(f.session == null ? 0 : Math.max(1, f.map));
            }
            send(o);
        }

        private void items(int playerId) throws IOException {
            Player p = byId(playerId);
            List<Short> list = p == null ? new ArrayList<Short>() : p.bag;
            Out o = new Out(ITEMS).i(playerId).s(list.size());
            for (short item : list) o.s(item);
            send(o);
            if (p == player) send(usable(p));
        }

        /** -13: the kinds in p's bag that can be used, each once, with where fB lists it. */
        private Out usable(Player p) throws IOException {
            List<Short> kinds = new ArrayList<Short>();
            for (short item : p.bag) if (good(item) != null && good(item)[4] >= 0 && !kinds.contains(item)) kinds.add(item);
            Out o = new Out(USABLE).b(kinds.size());
            for (short item : kinds) o.s(item).b(good(item)[4]).s(item);
            return o;
        }

        /** The bag (-101) and the usable kinds (-13) of p, to p. */
        private void sendBag(Player p) throws IOException {
            Out o = new Out(ITEMS).i(p.id).s(p.bag.size());
            for (short item : p.bag) o.s(item);
            p.session.send(o);
            p.session.send(usable(p));
        }

        /** -108 [player][n][worn]: what p wears now. */
        private Out worn(Player p) throws IOException {
            Out o = new Out(USE).i(p.id).b(p.items.size());
            for (short item : p.items) o.s(item);
            return o;
        }

        /** -108: takes off, puts on or gives an item; the player gets the state and a text, the others the look. */
        private void use(int item, int target) throws IOException {
            Player p = player;
            if (target != -1) { // a gift to a player, as the gift list (-7) gives
                if (item == Autos.KISS) { Autos.touch(GameServer.this, p, byId(target), item); return; }
                give((short) item, byId(target));
                if (item == Autos.HIT) Autos.touch(GameServer.this, p, byId(target), item);
                return;
            }
            String text;
            boolean changed = false;
            try {
                text = applyUse(p, (short) item, target);
                changed = true;
            } catch (Refused refused) {
                text = refused.getMessage();
            }
            sendBag(p);
            send(worn(p));
            if (changed) for (Player o : peers(p)) o.session.send(worn(p));
            send(new Out(MESSAGE).utf(text).z(false));
        }

        private String applyUse(Player p, short item, int target) throws IOException {
            require(p.items.contains(item) || p.bag.contains(item), "Khong co vat pham nay.");
            int slot = slot(item);
            if (p.items.contains(item)) {
                require(slot != OUTFIT_SLOTS[0] && slot != OUTFIT_SLOTS[1], "Khong the thao.");
                p.items.remove((Short) item);
                p.bag.add(item);
                return "Da thao ra.";
            }
            require(slot >= 10 && slot <= 50 || slot == ROD, "Khong dung duoc vat pham nay cho minh.");
            for (short worn : new ArrayList<Short>(p.items)) {
                if (slot(worn) == slot) {
                    p.items.remove((Short) worn);
                    p.bag.add(worn);
                }
            }
            p.bag.remove((Short) item);
            p.items.add(item);
            return "Da mac vao.";
        }

        /**
         * -106: the lobby's door (on every city map, fd tiles 108/109, af), or one of the DOORS of
         * the map the player is on; through a door to a city map he stands where a new account does.
         */
        private void door(int door) throws IOException {
            player.doors++;
            if (door == HALL_DOOR) {
                lobby.enter(this, player);
                return;
            }
            boolean found = false;
            for (int[] d : DOORS) found |= d[0] == player.map && d[2] == door;
            require(found, "Khong co loi vao nay.");
            if (door == DIAL_DOOR) {
                games.dial(this, player);
                return;
            }
            player.x = START_X;
            player.y = START_Y;
            int map = door - MAP_DOOR;
            if (map == MiniGames.RACE_PLACE) games.enterRace(this, player);
            else if (map == House.MAP) visitHome(player.id);
            else enterMap(map, 0, false);
        }

        /** The own house's door: into the own house, not that of the last invitation. */
        private void visitHome(int owner) throws IOException {
            player.invitedBy = owner;
            enterMap(House.MAP, 0, false);
        }

        /** -100 for a shop place: the shop, with the player's money. */
        private boolean shop(int place) throws IOException {
            boolean shop = false;
            for (int s : SHOP_PLACES) shop |= s == place;
            if (!shop) return false;
            Out o = new Out(GO_PLACE).b(place).i(player.money).i(player.luong).s(GOODS.length);
            for (int[] good : GOODS) o.s(good[0]);
            send(o);
            return true;
        }

        /** -24: buys one of GOODS with xu (1) or luong (2) into the bag. */
        private void buyItem(int id, int currency) throws IOException {
            Player p = player;
            int[] good = good(id);
            String reason = null;
            if (good == null || currency != 1 && currency != 2) {
                reason = "Khong ban vat pham nay.";
            } else if ((currency == 2 ? p.luong : p.money) < good[currency + 1]) {
                reason = currency == 2 ? "Khong du luong." : "Khong du xu.";
            }
            if (reason != null) {
                send(new Out(BUY).b(0).utf(reason));
                return;
            }
            if (currency == 2) p.luong -= good[3];
            else p.money -= good[2];
            p.bag.add((short) id);
            sendBag(p);
            send(new Out(BUY).b(currency).s(id).i(p.money).i(p.luong));
        }

        /** -30: GOODS to buy with currency (1 xu, 2 luong), each asking its price; a row's "Co" sends -126. */
        private void list(int currency) throws IOException {
            Out o = new Out(LIST).b(currency).utf("Bang gia").s(GOODS.length);
            for (int g = 0; g < GOODS.length; g++) {
                String price = GOODS[g][currency + 1] + (currency == 2 ? " luong" : " xu");
                o.utf(GOOD_NAMES[g]).s(GOODS[g][0]).s(GOODS[g][0]).utf("").utf("Mua " + GOOD_NAMES[g] + " voi " + price + "?")
                        .i(-1).s(GOODS[g][0]);
            }
            send(o);
        }

        /** -7 [list][type][index]: an option of an NPC's list. */
        private void choose(int id, int type, int index) throws IOException {
            if (type == GIFT_LIST) {
                choice(id, type, index);
                return;
            }
            Npc npc = null;
            for (Npc n : npcs(player)) if (n.id == id) npc = n;
            if (npc != null && type == 1 && npc.options[0][1].equals("dial")) {
                player.noDaily = !player.noDaily;
                tell(player, "Bạn đã " + (player.noDaily ? "bật" : "tắt") + " chức năng không nhận đồ ngày khi quay số");
                return;
            }
            require(npc != null && type == 0 && index >= 0 && index < npc.options.length, "Khong co lua chon nay.");
            String[] option = npc.options[index];
            if (option[1].equals("gift")) {
                require(!player.gifts.contains(npc.id), "Chau da nhan qua roi.");
                player.gifts.add(npc.id);
                player.bag.add(Short.parseShort(option[2]));
                sendBag(player);
                send(new Out(MESSAGE).utf(npc.name + " tang ban mot mon qua.").z(false));
            } else if (option[1].equals("say")) {
                send(new Out(55).i(npc.id).utf(option[2]));
            } else if (option[1].equals("dial")) {
                send(new Out(-114).s(Short.parseShort(option[2])));
            } else if (option[1].equals("list")) {
                list(Integer.parseInt(option[2]));
            } else {
                shop(Integer.parseInt(option[2]));
            }
        }

        // ------------------------------------------------------------ friends, gifts, houses

        /** 67: asks id to be friends, or accepts when id asked first; false refuses id's request. */
        private void befriend(int id, boolean ask) throws IOException {
            Player o = byId(id);
            require(o != null && o != player, "Khong tim thay nguoi choi.");
            if (!ask) {
                player.askedBy.remove(id);
                return;
            }
            require(!player.friends.contains(id), o.name + " da la ban cua ban.");
            if (player.askedBy.remove(id)) {
                player.friends.add(id);
                o.friends.add(player.id);
                tell(player, "Ban va " + o.name + " da la ban be.");
                tell(o, "Ban va " + player.name + " da la ban be.");
            } else {
                o.askedBy.add(player.id);
                if (o.session != null) {
                    o.session.send(new Out(FRIEND_ASK).i(player.id).utf(player.name).utf(player.name + " muon ket ban voi ban."));
                }
            }
        }

        /** -127: 1 visits the friend's farm; 2 removes the friend; 3 with value 0 the gift list, 1 an invitation, 2 the profile. */
        private void friendOption(int kind, int flag, int friendId, int value) throws IOException {
            Player f = byId(friendId);
            require(f != null && player.friends.contains(friendId), "Nguoi nay khong phai ban cua ban.");
            if (kind == 2) {
                player.friends.remove(friendId);
                f.friends.remove(player.id);
                friends();
                tell(player, "Da xoa " + f.name + " khoi danh sach ban be.");
            } else if (kind == 1) { // "Vao" on the farm's friend list: the friend's farm (61)
                require(player.map == FARM_MAP, "Hay vao nong trai truoc.");
                farmMap(friendId);
            } else if (kind == 3 && value == 0) {
                List<Short> gifts = gifts(player);
                require(!gifts.isEmpty(), "Ban khong co qua de tang.");
                Out o = new Out(MENU).i(friendId).b(GIFT_LIST).b(gifts.size());
                for (short gift : gifts) o.utf(GIFT_NAMES[java.util.Arrays.binarySearch(GIFTS, gift)]);
                send(o.z(false));
            } else if (kind == 3 && value == 1) {
                require(f.session != null && f.map != -1, f.name + " khong online.");
                f.invitedBy = player.id;
                f.session.send(new Out(INVITE));
                tell(player, "Da moi " + f.name + " den nha ban.");
            } else if (kind == 3 && value == 2) {
                profile(f);
            } else {
                log("not handled: -127 kind " + kind + " value " + value);
            }
        }

        /** The bag items that can be given, in bag order. */
        private List<Short> gifts(Player p) {
            List<Short> gifts = new ArrayList<Short>();
            for (short item : p.bag) if (java.util.Arrays.binarySearch(GIFTS, item) >= 0) gifts.add(item);
            return gifts;
        }

        /** -7: a row chosen in a list the server sent (only the gift list here). */
        private void choice(int list, int type, int index) throws IOException {
            require(type == GIFT_LIST, "Khong co danh sach nay.");
            List<Short> gifts = gifts(player);
            require(index >= 0 && index < gifts.size(), "Ban khong con qua nay.");
            give(gifts.get(index), byId(list));
        }

        /** Moves a gift from the player's bag to to's; both get their bags and are told, the place sees it (58). */
        private void give(short item, Player to) throws IOException {
            int gift = java.util.Arrays.binarySearch(GIFTS, item);
            require(to != null && to != player, "Khong tim thay nguoi choi.");
            require(gift >= 0 && player.bag.remove((Short) item), "Khong co vat pham phu hop!");
            to.bag.add(item);
            String text = "Tang " + GIFT_NAMES[gift] + " cho " + to.name;
            tell(player, text + ".");
            tell(to, player.name + " tang ban " + GIFT_NAMES[gift] + ".");
            sendBag(player);
            if (to.session != null) sendBag(to);
            if (peers(player).contains(to)) {
                List<Player> seers = peers(player);
                seers.add(player);
                for (Player o : seers) {
                    o.session.send(new Out(58).i(player.id).i(player.id).s(-1).utf(text).i(0).b(0)
                            .i(to.id).i(0).i(0));
                }
            }
        }

        /** -110 [6]: a player's page (-1: it has no "Chon"). */
        private void profile(Player p) throws IOException {
            require(p != null, "Khong tim thay nguoi choi.");
            String where = p.session == null || p.map == -1 ? "khong online" : p.map == House.MAP ? "o nha" : "ban do " + p.map;
            send(new Out(TEXT).b(6).utf(p.name).utf("Cap: " + p.level + "\nBan be: " + p.friends.size()
                    + "\nDang: " + where).b(-1));
        }

        /** A message box (-3) for p, when he is online. */
        private void tell(Player p, String text) throws IOException {
            if (p.session != null) p.session.send(new Out(MESSAGE).utf(text).z(false));
        }

        // ------------------------------------------------------------ fishing

        /** 86: the line goes out at x, y near the player; a fish bites BITE_MS later. */
        private void fish(int x, int y) throws IOException {
            final Player p = player;
            String why = !p.items.contains(ROD) ? "Ban chua cam can cau." : p.fishing ? "Ban dang cau ca."
                    : p.map == -1 || p.map == FARM_MAP || Math.abs(x - p.x) > FISH_REACH || Math.abs(y - p.y) > FISH_REACH
                    ? "Hay dung gan cho cau hon." : null;
            if (why != null) {
                send(new Out(FISH).z(false).utf(why));
                return;
            }
            p.fishing = true;
            p.biteAt = 0L;
            final int cast = ++p.cast;
            send(new Out(FISH).z(true));
            line(p, 1);
            later(BITE_MS, () -> {
                if (!p.fishing || p.cast != cast || p.session != Session.this) return;
                p.biteAt = System.currentTimeMillis();
                send(new Out(BITE).i(1));
                line(p, 2);
                later(PULL_MS, () -> {
                    if (p.fishing && p.cast == cast && p.session == Session.this) gotAway(p);
                });
            });
        }

        /** 88: pulled in time after a bite, the catch goes to the bag (every third asked first); else the fish got away. */
        private void pull() throws IOException {
            Player p = player;
            require(p.fishing, "Ban chua tha cau.");
            if (p.biteAt == 0L || System.currentTimeMillis() - p.biteAt > PULL_MS) {
                gotAway(p);
                return;
            }
            p.fishing = false;
            if (p.catches % QUESTION_EVERY == QUESTION_EVERY - 1) ask(p); else landed(p);
        }

        /** 91: which picture holds the fish; the line stays out until the answer. */
        private void ask(Player p) throws IOException {
            p.question = p.cast;
            p.fishPicture = random.nextInt(PICTURES);
            Out out = new Out(QUESTION).i(p.question).s(0).s(0).b(PICTURES);
            for (int i = 0; i < PICTURES; i++) {
                byte[] picture = png(sea(i == p.fishPicture));
                out.s(picture.length).raw(picture);
            }
            send(out);
        }

        /** 91 [cast][choice]: the fish's picture brings the catch, another lets it get away. */
        private void answer(int cast, int choice) throws IOException {
            Player p = player;
            require(p.question != 0 && p.question == cast, "Khong co cau hoi nay.");
            p.question = 0;
            if (choice == p.fishPicture) landed(p); else gotAway(p);
        }

        /** The catch (CATCHES in turn) into the bag: 88. */
        private void landed(Player p) throws IOException {
            short item = CATCHES[p.catches++ % CATCHES.length];
            p.bag.add(item);
            send(new Out(PULL).i(p.catches).b(0).b(0).i(item).s(1));
            line(p, 0);
        }

        private void gotAway(Player p) throws IOException {
            p.fishing = false;
            send(new Out(GOT_AWAY).i(p.id));
            line(p, 0);
        }

        /** 84 to the others there: what the player's line does; at a bite 87 [id][2] draws it there (fO). */
        private void line(Player p, int code) throws IOException {
            for (Player o : peers(p)) {
                o.session.send(new Out(LINE).i(p.id).s(code));
                if (code == 2) o.session.send(new Out(OTHERS_LINE).i(p.id).b(2));
            }
        }

        /** Runs task after ms under the server's lock. */
        private void later(long ms, final Later task) {
            timer.schedule(new java.util.TimerTask() {
                public void run() {
                    synchronized (GameServer.this) {
                        try {
                            task.run();
                        } catch (IOException e) {
                            log("later: " + e);
                        }
                    }
                }
            }, ms);
        }

        // ------------------------------------------------------------ options, info and links

        /** -110: 6 server info (page 0), 2 the phone number, 3 the link list. */
        private void text(int kind, String text) throws IOException {
            if (kind == 6) {
                infoPage(0);
            } else if (kind == 2) {
                require(text.matches("0[0-9]{8,10}"), "So dien thoai khong hop le.");
                player.phone = text;
                send(new Out(MESSAGE).utf("Da cap nhat so dien thoai " + text + ".").z(false));
            } else if (kind == 3) {
                Out o = new Out(TEXT).b(3).utf("Lien ket").b(LINKS.length);
                for (String[] link : LINKS) o.utf(link[0]).utf(link[1]);
                send(o);
            } else {
                log("not handled: -110 kind " + kind);
            }
        }

        /** The info pages (-110 kind 6): each page's style is the page its "Chon" (-117) leads to. */
        private void infoPage(int page) throws IOException {
            require(page == 0 || page == 1, "Khong co trang nay.");
            int online = 0;
            for (Player o : accounts.values()) if (o.session != null) online++;
            String text = page == 0
                    ? "May chu: Test\nDang choi: " + online + "\nTai khoan: " + accounts.size()
                    : "Ten: " + player.name + "\nSo dien thoai: " + (player.phone.length() == 0 ? "-" : player.phone)
                            + "\nXu: " + player.money + "\nLuong: " + player.luong;
            send(new Out(TEXT).b(6).utf(page == 0 ? "May chu" : "Tai khoan").utf(text).b(1 - page));
        }

        /** -109: the offer box (-6) of an offer: its title and the address the client opens. */
        private void offer(int id) throws IOException {
            for (String[] offer : OFFERS) {
                if (Integer.parseInt(offer[0]) == id) {
                    send(new Out(OFFER_BOX).utf(offer[1]).utf(offer[2]));
                    return;
                }
            }
            throw new Refused("Khong co uu dai nay.");
        }

        /** -111: hoes (clears) the own farm's plots first..last (1-based), then says how many. */
        private void hoe(String from, String to) throws IOException {
            int first, last;
            try {
                first = Integer.parseInt(from.trim());
                last = Integer.parseInt(to.trim());
            } catch (NumberFormatException e) {
                throw new Refused("O dat khong hop le.");
            }
            require(first >= 1 && first <= last && last <= player.farm.cells, "O dat khong hop le.");
            Player p = player;
            int cleared = 0;
            for (int cell = first - 1; cell < last; cell++) {
                if (p.farm.crop[cell] == -1) continue;
                p.farm.clear(cell);
                cleared++;
                if (p.map == FARM_MAP && p.farmOwner == p.id) send(new Out(64).i(p.id).b(cell).b(-1));
            }
            send(new Out(MESSAGE).utf("Da cuoc " + cleared + " o dat.").z(false));
        }

        /** -120 [id]: the clip, -120 [1][id][ushort n][n bytes of MIDI]. */
        private void clip(int id) throws IOException {
            byte[] midi = midi(id);
            send(new Out(MUSIC).b(1).b(id).s(midi.length).raw(midi));
        }

        // ------------------------------------------------------------ farm (Farm)

        /** M 61 of the farm of ownerId, which the player looks at from now on. */
        private void farmMap(int ownerId) throws IOException {
            Player f = byId(ownerId);
            require(f != null, "Khong co trang trai nay.");
            player.farmOwner = ownerId;
            send(f.farm.map(farmNow()));
        }
    }

    /** A one-track MIDI file (format 0): a short run of notes that starts on a pitch of the clip id. */
    static byte[] midi(int id) {
        ByteArrayOutputStream track = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            int note = 60 + (id * 2 + i * 4) % 24;
            track.write(0); track.write(0x90); track.write(note); track.write(96);
            track.write(48); track.write(0x80); track.write(note); track.write(0);
        }
        track.write(0); track.write(0xFF); track.write(0x2F); track.write(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeBytes("MThd");
            out.writeInt(6); out.writeShort(0); out.writeShort(1); out.writeShort(96);
            out.writeBytes("MTrk");
            out.writeInt(track.size());
            track.writeTo(out);
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }

    /** A question's picture (91): the sea, with the fish in the middle or not. */
    static BufferedImage sea(boolean fish) {
        BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x30, 0x60, 0xd0));
        g.fillRect(0, 0, 24, 24);
        if (fish) {
            g.setColor(new Color(0xf0, 0x80, 0x20));
            g.fillRect(6, 9, 12, 6);
        }
        g.dispose();
        return img;
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
