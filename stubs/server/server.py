#!/usr/bin/env python3
"""Stand-in for the Manert app's server, written from the app's API callers (APIService.kt and its users).
Standard library only: OTP login, per-officer work lists from data.json, multipart uploads stored on disk."""
import argparse, json, os, re, secrets, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
OTP_TTL = 600  # seconds an OTP stays valid

# list endpoint -> (what the list holds, key of an item's order id)
LISTS = {
    "apifeasibilityanalysis": ("feasibility reports", "Applicant_Orderid"),
    "apideliveryreporting": ("deliveries to report", "Applicant_Orderid"),
    "apideliveryverification": ("deliveries to verify", "Applicant_Orderid"),
    "apiInstallationData": ("installation surveys", "order_id"),
}
# upload endpoint -> (JSON form part, list the order is taken off)
UPLOADS = {
    "uploadfeasimage": ("vend_feas_reslt", "apifeasibilityanalysis"),
    "deliverydetailsupdate": ("delivery_reporting_data", "apideliveryreporting"),
    "deliveryverificationupdate": ("delivery_verify_data", "apideliveryverification"),
}
IMAGES = ("image_1", "image_2", "image_3")


class State:
    def __init__(self, data_file, store):
        with open(data_file, encoding="utf-8") as f:
            data = json.load(f)
        self.officers = data["officers"]
        self.lists = {name: data.get(name, {}) for name in LISTS}
        self.submitted = {name: {} for name in UPLOADS}  # upload -> {order id: stored folder}
        self.otps = {}  # phone -> (otp, time sent)
        self.store = store
        self.lock = threading.Lock()


def log(msg):
    print(msg, flush=True)


def parse_multipart(body, content_type):
    """Returns {name: (filename or None, bytes)} for a multipart/form-data body."""
    m = re.search(r'boundary=(?:"([^"]+)"|([^;\s]+))', content_type or "", re.I)
    if not content_type or not content_type.lower().startswith("multipart/form-data") or not m:
        raise ValueError("expected a multipart/form-data body")
    delim = re.escape(b"\r\n--" + (m.group(1) or m.group(2)).encode("latin-1"))
    chunks = re.split(delim + rb"(?=--|[ \t]*\r\n)", b"\r\n" + body)  # only whole delimiter lines
    if len(chunks) < 3 or not chunks[-1].startswith(b"--"):
        raise ValueError("malformed multipart body")
    parts = {}
    for chunk in chunks[1:-1]:
        head, sep, content = chunk.partition(b"\r\n\r\n")
        if not sep:
            raise ValueError("malformed multipart part")
        disp = next((l for l in head.decode("utf-8", "replace").split("\r\n")
                     if l.lower().startswith("content-disposition:")), "")
        name = re.search(r'\bname="([^"]*)"', disp)
        filename = re.search(r'\bfilename="([^"]*)"', disp)
        if name:
            parts[name.group(1)] = (filename.group(1) if filename else None, content)
    return parts


class Handler(BaseHTTPRequestHandler):
    state: State = None
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        log("%s %s" % (self.address_string(), fmt % args))

    def reply(self, obj, code=200):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def segments(self):
        return [unquote(s) for s in urlsplit(self.path).path.split("/") if s]

    def do_GET(self):
        seg = self.segments()
        if len(seg) >= 3 and seg[-3] == "manertverifyotp":
            return self.reply(self.verify_otp(seg[-2], seg[-1]))
        if len(seg) >= 2 and seg[-2] == "manertlogin":
            return self.reply(self.send_otp(seg[-1]))
        if len(seg) >= 2 and seg[-2] in LISTS:
            return self.reply(self.work_list(seg[-2], seg[-1]))
        self.reply({"status": "Unknown endpoint"}, 404)

    def do_POST(self):
        seg = self.segments()
        body = self.read_body()
        if not seg or seg[-1] not in UPLOADS:
            return self.reply({"status": "Unknown endpoint"}, 404)
        try:
            parts = parse_multipart(body, self.headers.get("Content-Type"))
        except ValueError as e:
            return self.reply({"status": "Bad request: %s" % e}, 400)
        self.reply(self.upload(seg[-1], parts))

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline().strip():  # trailers
                        pass
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    # --- endpoints ---
    def send_otp(self, phone):
        st = self.state
        if phone not in st.officers:
            return {"status": "Phone number not registered"}
        otp = "%05d" % (10000 + secrets.randbelow(90000))
        with st.lock:
            st.otps[phone] = (otp, time.time())
        log("SMS to %s: your Manert OTP is %s" % (phone, otp))
        return {"status": "success"}

    def verify_otp(self, phone, otp):
        st = self.state
        if phone not in st.officers:
            return {"status": "Phone number not registered"}
        with st.lock:
            sent = st.otps.get(phone)
            if not sent:
                return {"status": "No OTP requested for this number"}
            if time.time() - sent[1] > OTP_TTL:
                del st.otps[phone]
                return {"status": "OTP expired, please resend"}
            if otp != sent[0]:
                return {"status": "Invalid OTP"}
            del st.otps[phone]  # one use only
        return {"status": "Authorized"}

    def work_list(self, name, phone):
        st = self.state
        what = LISTS[name][0]
        if phone not in st.officers:
            return {"status": "Phone number not registered"}
        with st.lock:
            items = list(st.lists[name].get(phone, []))
        if not items:
            return {"status": "No pending %s for %s" % (what, phone)}
        return {"status": "success", "data": items}

    def upload(self, endpoint, parts):
        st = self.state
        part, list_name = UPLOADS[endpoint]
        if part not in parts:
            return {"status": "Missing form part %s" % part}
        try:
            payload = json.loads(parts[part][1].decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            return {"status": "%s is not valid JSON" % part}
        if not isinstance(payload, dict) or payload.get("Applicant_Orderid") in (None, ""):
            return {"status": "Applicant_Orderid missing in %s" % part}
        order = str(payload["Applicant_Orderid"])
        missing = [n for n in IMAGES if n not in parts or not parts[n][1]]
        if missing:
            return {"status": "Missing image(s): %s" % ", ".join(missing)}
        with st.lock:
            if order in st.submitted[endpoint]:
                return {"status": "Order %s already submitted" % order}
            holder = next((p for p, items in st.lists[list_name].items()
                           if any(str(i.get("Applicant_Orderid")) == order for i in items)), None)
            if holder is None:
                return {"status": "Order %s is not on the %s list" % (order, LISTS[list_name][0])}
            folder = os.path.join(st.store, endpoint, "%s_%s" % (order, time.strftime("%Y%m%d-%H%M%S")))
            os.makedirs(folder, exist_ok=True)
            with open(os.path.join(folder, part + ".json"), "wb") as f:
                f.write(parts[part][1])
            for n in IMAGES:
                fname = re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(parts[n][0] or "")) or "upload.jpg"
                with open(os.path.join(folder, "%s__%s" % (n, fname)), "wb") as f:
                    f.write(parts[n][1])
            st.lists[list_name][holder] = [i for i in st.lists[list_name][holder]
                                           if str(i.get("Applicant_Orderid")) != order]
            st.submitted[endpoint][order] = folder
        log("stored %s order %s (officer %s) in %s" % (endpoint, order, holder, folder))
        return {"status": "success"}


def main():
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument("--port", type=int, default=8090, help="0 picks a free port")
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--store", default=os.path.join(HERE, "store"), help="where uploads are kept")
    args = ap.parse_args()
    Handler.state = State(args.data, os.path.abspath(args.store))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    log("listening on http://127.0.0.1:%d/" % server.server_address[1])
    log("store: %s" % Handler.state.store)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    sys.exit(main())
