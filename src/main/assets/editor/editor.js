/*
 * The page side of net.drarorel.editor.editor.Editor: a Quill editor named `quill` (the Java modules
 * call quill.format, quill.getSelection, quill.insertEmbed, quill.history ...), the q_* helpers the
 * Editor calls, and the "Android" bridge that QuillChangeDispatcher binds, told of every text and
 * selection change. Strings that the Editor passes through StringEncoder arrive URL-encoded, and
 * q_gethtml hands the HTML back URL-encoded for URLDecoder.
 */
(function () {
    var Parchment = Quill.import('parchment');
    var Size = Quill.import('attributors/style/size');
    Size.whitelist = null;
    Quill.register(Size, true);
    var Font = Quill.import('attributors/style/font');
    Font.whitelist = null;
    Quill.register(Font, true);
    var LineHeight = new Parchment.Attributor.Class('lineheight', 'ql-lineheight', {scope: Parchment.Scope.BLOCK});
    Quill.register(LineHeight, true);

    var readOnly = document.body.getAttribute('data-readonly') === 'true';
    window.quill = new Quill('#editor', {readOnly: readOnly, modules: {toolbar: false, history: {delay: 500}}});

    function decode(s) {
        try {
            return decodeURIComponent(String(s).replace(/\+/g, '%20'));
        } catch (e) {
            return String(s);
        }
    }

    function bridge() {
        return window.Android;
    }

    quill.on('text-change', function (delta, oldDelta, source) {
        var index = 0, deleted = 0;
        (delta.ops || []).forEach(function (op, i) {
            if (i === 0 && op.retain) index = op.retain;
            if (op['delete']) deleted += op['delete'];
        });
        var b = bridge();
        if (b) b.onTextChange(JSON.stringify(delta), JSON.stringify(oldDelta), quill.getLength(), source, index, deleted, 0, 0);
    });

    quill.on('selection-change', function (range, oldRange, source) {
        var b = bridge();
        if (!b || !range) return;
        b.onSelectionChange(range.index, range.length, oldRange ? oldRange.index : 0, oldRange ? oldRange.length : 0, source);
    });

    function cursor() {
        var r = quill.getSelection();
        return r ? r.index : Math.max(0, quill.getLength() - 1);
    }

    window.q_insertxml = function (xml) {
        quill.clipboard.dangerouslyPasteHTML(cursor(), decode(xml), 'api');
        return true;
    };
    window.q_inserthtml = function (html) {
        quill.setContents([], 'silent');
        quill.clipboard.dangerouslyPasteHTML(0, decode(html), 'api');
        return true;
    };
    window.q_gethtml = function () {
        return encodeURIComponent(quill.root.innerHTML);
    };
    window.q_setplaceholder = function (text) {
        quill.root.setAttribute('data-placeholder', decode(text));
        return true;
    };
    window.q_textcolor = function (color) {
        quill.root.style.color = color;
        return true;
    };
    window.q_textsize = function (size) {
        quill.root.style.fontSize = /^\d+(\.\d+)?$/.test(size) ? size + 'px' : size;
        return true;
    };
    window.q_setsystfont = function () {
        quill.root.style.fontFamily = 'sans-serif';
        return true;
    };
    window.setWindowBackgroundColor = function (color) {
        document.body.style.backgroundColor = color;
        return true;
    };
    window.insertLine = function () {
        var i = cursor();
        quill.insertText(i, '\n', 'user');
        quill.setSelection(i + 1, 0, 'silent');
    };
    window.insertEnclosure = function () {
        var i = cursor();
        quill.insertText(i, '\n', 'user');
        quill.setSelection(i + 1, 0, 'silent');
    };
})();
