/*
 * Holds the client's Vietnamese interface text as public static fields grouped by screen, and
 * static methods that return tutorial pages and currency words. The fields are not final, so any
 * code may reassign a label at run time, and every later read of that field sees the new text. The
 * tutorial methods build a fresh array on each call, so a caller can change what it gets back
 * without affecting the next call. Several fields share a name with a method (if__2, do__2, new_,
 * int_, byte_, try_, if_, case_); Java keeps fields and methods apart, so bK.if__2 and bK.if__2()
 * are different members.
 */
package unnamed;

/**
 * UI labels: soft keys, menu entries, titles, messages and the tutorial pages.
 */
public final class bK {

    // Soft keys and common commands
    public static String S = "Chọn";
    public static String d = "Trở về";
    public static String bk = "Đồng ý";
    public static String n = "Thoát";
    public static String cF = "Menu";
    public static String dg = "Xác nhận";
    public static String bN = "Tiếp";
    public static String di = "Có";
    public static String af = "Không";
    public static String bE = "Đổi";
    public static String this_ = "Tiếp tục";
    public static String aU = "Bỏ qua";
    public static String O = "Lưu";
    public static String M = "Tải về";
    public static String m = "Xong";
    public static String char_ = "Gửi";
    public static String ae = "Vào";
    public static String bz = "Làm mới";
    public static String b = "Thông tin";
    /**
     * Close label that at.if__2 wraps in an fH with -1 when it shows the update server's notice.
     */
    public static String cq = "Đóng";
    public static String bF = "Nhận";
    public static String cv = "Đặt";
    /**
     * Same text as ae, but in its own field: reassigning one leaves the other unchanged.
     */
    public static String try_ = "Vào";

    // Currency and units
    public static String an = "xu";
    public static String native_ = "lượng";
    /**
     * Starts with a space so it can follow a number directly: 500 + L gives "500 xu".
     */
    public static String L = " xu";
    /**
     * Leading space for the same reason as L: 7 + bX gives "7 ngày".
     */
    public static String bX = " ngày";

    // Detail lines
    public static String cS = "Tên: ";
    public static String return_ = "Giá: ";
    public static String h = "Số lượng: ";
    public static String cg = "Tổng: ";
    public static String bc = "Bạn có: ";
    public static String f = "Giá mua: ";
    public static String g = "Bạn nhận được ";
    public static String int_ = "Thời gian: ";
    public static String new_ = "Tiền: ";
    public static String aG = "Hạn dùng: ";
    public static String bI = "Độ bền: ";
    public static String cD = "Cấp nông trại: ";
    public static String ci = "Cấp nông trại";
    /**
     * Same text as h, kept as a separate field.
     */
    public static String cE = "Số lượng: ";
    public static String cf = "Phần thưởng";
    public static String ba = "Nhóm";
    public static String ac = "Giá bán";
    public static String cL = "Chọn để xem chi tiết";
    public static String ay = "Tài sản";
    public static String bt = "Xin chào";

    // Item kind prefixes, by the slot of data/avatar: 10 pants, 20 shirt, 40 face, 50 hair
    public static String G = "Quần ";
    public static String short_ = "Áo ";
    public static String by = "Mặt ";
    public static String void_ = "Tóc ";
    public static String bO = "Hạt";
    public static String bM = "Giống";
    public static String implements_ = "Con";

    // Main menu and player actions
    public static String ck = "Nhảy";
    public static String aS = "Biểu cảm";
    public static String synchronized_ = "Hành động";
    public static String cp = "Cá nhân";
    public static String al = "Bạn bè";
    public static String da = "Thông tin";
    public static String byte_ = "Làm mới";
    public static String cQ = "Trang bị";
    public static String bu_2 = "Thú cưng";
    public static String N = "Trò chuyện";
    public static String de = "Tặng quà";
    public static String aE = "Kết bạn";
    /**
     * Padded with spaces on both sides so it can join two names without extra spacing.
     */
    public static String be = " với ";
    /** fB code 8: the offer (-109 [26]) whose SMS invites to play. */
    public static String bH = "Mời chơi";
    /** fB code 10: the chosen player's page (-102). */
    public static String x = "Xem thông tin";
    /** The friend menu's invitation into the own house (-127 [3] value 1). */
    public static String INVITE_HOME = "Mời về nhà";
    public static String dm = "Giao dịch";
    public static String ca = "Theo dõi";
    public static String dp = "Bạn có muốn vào cửa hàng?";
    public static String dc = "Cài đặt";
    public static String private_ = "Auto cuốc";
    public static String aB = "Cửa hàng";
    public static String r = "Bạn có muốn thoát không?";

    // House
    public static String cA = "Vật phẩm";
    public static String bq = "Sắp xếp";
    public static String ak = "Nhân vật";
    public static String bm = "Đặt mật khẩu";
    public static String bv = "Mật khẩu";
    public static String C = "Bỏ mật khẩu";
    public static String public_ = "Tìm theo tên";
    public static String float_ = "Mua thêm";
    public static String ct = "Dời đồ";
    public static String aV = "Di chuyển";
    public static String cM = "Xoay";
    public static String bw = "Bán";
    public static String finally_ = "Chưa chọn đồ vật!";
    public static String c = "Bạn có muốn bán đồ vật này?";
    public static String cX = "Nhập tên";
    public static String db = "Không có ai ở đây!";
    public static String cU = "Chỗ này đã có đồ vật!";
    public static String A = "Không đặt được ở đây!";
    public static String bK = "Chỗ này không trống!";

    // Farm
    public static String if_ = "Kho";
    public static String aH = "Hạt giống";
    public static String boolean_ = "Vật nuôi";
    public static String dj = "Chuồng";
    public static String catch_ = "Mua";
    public static String Z = "Đang làm";
    public static String u = "Hoàn thành";
    public static String aJ = "Còn lại";
    public static String interface_ = "Cày đất";
    public static String volatile_ = "Ô đất";
    public static String bV = "Nâng cấp";
    public static String bi = "Đang nâng cấp";
    public static String goto_ = "Sản phẩm";
    public static String ax = "Bẩn";
    public static String package_ = "Bị bệnh";
    public static String as = "Có sâu";
    public static String cP = "Đói";
    public static String aw = "Chữa bệnh";
    public static String transient_ = "Bắt sâu";
    public static String a = "Cho ăn";
    public static String cY = "Bạn không có thuốc!";
    public static String ai = "Không có gì để làm!";
    public static String final_ = "Bạn không có thức ăn!";
    public static String t = "Tất cả vật nuôi đều ổn!";
    public static String dd = "Không tìm thấy người chơi!";
    public static String bD = "Đây không phải nông trại của bạn!";
    public static String df = "Đã đủ số lượng!";
    public static String bU = "Không thể làm việc này!";
    public static String q = "Không có dụng cụ phù hợp!";
    public static String F = "Không tìm thấy!";
    public static String cT = "Ô đất này không dùng được!";
    public static String cJ = "Ô đất chưa sẵn sàng!";
    public static String T = "Không thể làm việc này khi đang auto!";
    /**
     * Ends in a space so the missing item's name or amount can be appended.
     */
    public static String w = "Bạn không còn ";
    /**
     * Also ends in a space for an appended name or amount.
     */
    public static String bg = "Bạn chưa đủ ";
    /**
     * Has no trailing space or question mark; whatever is appended must supply both.
     */
    public static String cN = "Bạn có muốn bán";
    public static String bP = "Bạn có chắc không?";
    public static String au = "Nhập số lượng";
    public static String cj = "Chưa đến lúc thu hoạch!";
    public static String cm = "Đang tải nông trại...";
    public static String bb = "Không có vật phẩm phù hợp!";

    // Rooms and mini games
    public static String bZ = "Vui lòng chờ";
    public static String aQ = "Quay";
    public static String cb = "Thắng";
    public static String Q = "Thua";
    public static String cw = "Ván mới bắt đầu!";
    public static String ag = "Bạn có muốn chơi tiếp không?";
    public static String aR = "Bạn có muốn tham gia không?";
    public static String ar = "Đã chia bài";
    public static String cl = "Đang vào ";
    public static String ce = "Đang đồng bộ";
    public static String Y = "Đang gửi";
    public static String dk = "Đang kết nối";
    public static String ah = "Đang tải";
    public static String cC = "Không thể thực hiện!";
    public static String z = "Bạn có muốn tiếp tục?";
    public static String cc = "Bạn có muốn bỏ qua hướng dẫn?";
    public static String cI = "Bạn có muốn dùng vật phẩm này?";
    /** The item list's button that asks to use the chosen item (gk.do__18). */
    public static String USE = "Dùng";
    public static String protected_ = "Hết giờ";
    public static String ab = "Hướng dẫn";
    public static String ad = "Đang di chuyển...";
    public static String aq = "Làm mới";

    // Race
    public static String aA = "Đặt cược";
    public static String do__2 = "Chọn mức cược";
    public static String switch_ = "Tỉ lệ";
    public static String dh = "Hạng";
    public static String aj = "Loại";
    public static String bn = "Cuộc đua đang diễn ra. Bạn có muốn thoát?";
    public static String default_ = "Bạn có muốn rời trường đua?";

    // Top-up
    public static String case_ = "sms:";
    /**
     * A bare token with no spaces around it.
     */
    public static String cV = "#user";
    public static String aY = "Bạn có muốn gửi tin nhắn nạp tiền?";

    // Phone number form
    public static String bB = "Cập nhật số điện thoại";
    public static String const_ = "Số điện thoại";
    public static String H = "Nhập số điện thoại rồi chọn Đồng ý.";

    // Auto feeding options
    public static String TIMES = "Số lần";
    /**
     * Together with TIMES and LIMIT, these are the labels of the auto feeding options.
     */
    public static String DELAY = "Thời gian chờ";
    public static String LIMIT = "Giới hạn";
    /** The seconds the reconnect timer pauses (aQ.int__3, eH mode 1). */
    public static String PAUSE = "Thời gian nghỉ (giây)";
    /**
     * The switches of the idle (FreeTimeTask: hangEnabled, useHang) and the diamonds autos (af:
     * flagD, flagB, optionC, flagG, flagA), as the settings rows: {off, on, name}.
     */
    public static String[][] SWITCHES = {
        {"Tắt", "Bật", "Treo tại chỗ"},
        {"Chăm vật nuôi", "Làm vườn", "Treo nick"},
        {"Tắt", "Bật", "Dọn rương đầy"},
        {"Tắt", "Bật", "Dùng kim cương xanh"},
        {"Tắt", "Bật", "Dùng ngọc huyền bí"},
        {"Tắt", "Bật", "Ghé nông trại"},
        {"Chăm vật nuôi", "Làm vườn", "Ở nông trại"}
    };
    /** City menu entry that shows the map of the places (gM). */
    public static String MAP = "Bản đồ";
    /** gM's entry that asks for the link list (-110 [3], shown as g). */
    public static String LINKS = "Liên kết";

    // Resource packs opened through c.do__8
    public static String bs = "ui";
    public static String cs = "box";
    public static String at = "game";
    public static String strictfp_ = "farm";
    public static String static_ = "item";
    public static String aC = "tile";

    // Lists
    public static String[] catch__2 = {"Sức mạnh: ", "Phòng thủ: ", "Cấp yêu cầu", "Cấp "};
    /**
     * Indexed in the same order as for__3: 0 for the card code, 1 for the serial.
     */
    public static String[] char__2 = {"Chưa nhập mã thẻ!", "Chưa nhập số seri!"};
    public static String[] else__2 = {"Lớn", "Vừa", "Nhỏ"};
    public static String[] final__2 = {"Cấp ", "Sức khỏe", "Vui vẻ", "Sạch sẽ", "No bụng", "Thân thiết"};
    /**
     * Shares its first four entries with class__2; only index 4 differs, so the same index means
     * the same game in both lists up to 3.
     */
    public static String[] case__2 = {"Tiến lên", "Caro", "Kim cương", "Bầu cua", "Quay số"};
    public static String[] class__2 = {"Tiến lên", "Caro", "Kim cương", "Bầu cua", "Chuyển tiền"};
    /**
     * Four top-up menu entries, indexed 0 to 3.
     */
    public static String[] try__2 = {"Nạp xu", "Đổi tiền", "Nạp thẻ", "Lịch sử"};
    /**
     * Index 0 converts lượng into xu and index 1 the other way.
     */
    public static String[] do__3 = {"Đổi lượng ra xu", "Đổi xu ra lượng"};
    /**
     * Confirmation questions for use, drop, wear and take off, in that order by index.
     */
    public static String[] byte__2 = {
        "Bạn có muốn dùng vật phẩm này?",
        "Bạn có muốn bỏ vật phẩm này?",
        "Bạn có muốn mặc vật phẩm này?",
        "Bạn có muốn tháo vật phẩm này?"
    };
    /**
     * Five grade words from ordinary up to excellent, indexed 0 to 4.
     */
    public static String[] void__2 = {"Thường", "Khá", "Tốt", "Giỏi", "Xuất sắc"};
    /**
     * Eight place names; a different member from the method if__2(), which returns " xu".
     */
    public static String[] if__2 = {
        "Nông trại", "Công viên", "Quảng trường", "Cửa hàng",
        "Bãi biển", "Khu vui chơi", "Nhà hàng", "Trường đua"
    };

    // Settings rows: {value 0, value 1, name}
    public static String[][] do__4 = {
        {"Hiện", "Ẩn", "Tên nhân vật"},
        {"Bật", "Tắt", "Hiệu ứng"},
        {"", "", "Âm lượng"},
        {"Tắt", "Bật", "Tên trên đầu"},
        {"Kiểu 1", "Kiểu 2", "Bàn phím"}
    };

    // Input dialogs: {label, second line}
    public static String[][] for__3 = {{"Mã thẻ", ""}, {"Số seri", ""}};
    /**
     * Three inputs for a range of plots and a repeat count: the first plot, the last plot and the
     * number of times.
     */
    public static String[][] if__3 = {{"Từ ô", ""}, {"Đến ô", ""}, {"Số lần", ""}};

    /** Resource root prefixed to absolute paths such as "/on/logo.on". */
    public static String for__2() {
        return "";
    }

    /** Currency word put after a money amount. */
    public static String do__5() {
        // Returns a literal rather than an, so reassigning an does not change this result.
        return "xu";
    }

    /**
     * Returns a literal with the same text as L; reassigning L does not affect it.
     */
    public static String if__2() {
        return " xu";
    }

    // Tutorial pages: one entry per step, each entry one or more pages.

    public static String[][] case_() {
        // Two steps of one page each; a new array is built on every call.
        return new String[][] {
            {"Chào mừng bạn đến với thành phố!"},
            {"Bấm phím 8 hoặc chạm vào đây để mở menu."}
        };
    }

    /**
     * Four steps of one page each; distinct from the field do__2.
     */
    public static String[][] do__2() {
        return new String[][] {
            {"Bấm phím 4 để mở hành trang."},
            {"Đây là các món đồ của bạn."},
            {"Chọn một món đồ để xem chi tiết."},
            {"Bấm vào đây để đóng hành trang."}
        };
    }

    /**
     * A single step with one page; distinct from the field new_.
     */
    public static String[][] new_() {
        return new String[][] {
            {"Hãy đi tiếp theo mũi tên."}
        };
    }

    /**
     * Three steps, the first with two pages shown in order.
     */
    public static String[][] if_() {
        return new String[][] {
            {"Đây là cửa hàng.", "Bạn có thể mua đồ ở đây."},
            {"Chọn loại đồ muốn xem."},
            {"Chọn món đồ rồi bấm Mua."}
        };
    }

    /**
     * Six steps of one page each, ending with the prompt to pick a place; distinct from the field
     * int_.
     */
    public static String[][] int_() {
        return new String[][] {
            {"Đây là bản đồ thành phố."},
            {"Trường đua: nơi đặt cược đua xe."},
            {"Bãi biển: nơi câu cá và thư giãn."},
            {"Công viên: nơi gặp gỡ bạn bè."},
            {"Khu vui chơi: nơi chơi các trò chơi."},
            {"Chọn một nơi để đến đó."}
        };
    }

    /**
     * Five steps of one page each; distinct from the field byte_.
     */
    public static String[][] byte_() {
        return new String[][] {
            {"Bấm phím 8 để mở menu."},
            {"Đây là hành trang của bạn."},
            {"Đây là danh sách bạn bè."},
            {"Đây là hộp thư."},
            {"Bạn đã biết cách dùng menu."}
        };
    }

    /**
     * Three steps, the first with two pages; distinct from the field try_.
     */
    public static String[][] try_() {
        return new String[][] {
            {"Hãy đi đến cửa hàng.", "Đi theo mũi tên."},
            {"Vào cửa hàng để mua đồ."},
            {"Chọn món đồ bạn thích."}
        };
    }

    /**
     * Seven steps of one page each.
     */
    public static String[][] for_() {
        return new String[][] {
            {"Đây là nông trại của bạn."},
            {"Chọn ô đất để cày và gieo hạt."},
            {"Nhớ tưới nước và bắt sâu."},
            {"Đây là kho của bạn."},
            {"Đây là chuồng vật nuôi."},
            {"Đây là nơi bán sản phẩm."},
            {"Đây là cửa hàng nông trại."}
        };
    }

    /** Closing message of a tutorial. */
    public static String[] do__6() {
        // Two lines, built anew on each call.
        return new String[] {"Bạn đã hoàn thành hướng dẫn.", "Bấm phím bất kỳ để tiếp tục."};
    }
}
